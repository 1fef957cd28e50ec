/*
 * Holds one partner offer: channel, partner logo and name, type, title, start and end dates, offer
 * id, a promo flag, an optional priority, a small banner and a feedback url. Only the nested
 * Builder fills it, as the class declares no constructor or setters. String fields pair a getter
 * with a has-check from Entity, and priority is a nullable Integer so "not set" differs from zero.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyPartnerOffer implements Entity {

    private String channel;
    private String partnerLogo;
    private String partnerName;
    private String type;
    private String title;
    /**
     * Dates are kept as the given strings; nothing here parses or compares them, so format and
     * ordering are the caller's concern.
     */
    private String startDate;
    private String endDate;
    private String offerId;
    /**
     * A primitive boolean that defaults to false, so it has no has-check, and an offer built
     * without promo(true) is not promo.
     */
    private boolean promo;
    /**
     * An Integer rather than an int, so a missing priority stays null instead of becoming 0.
     */
    private Integer priority;
    private String bannerSmall;
    private String feedback1Url;

    public String getChannel() {
        return channel;
    }

    public boolean hasChannel() {
        return hasStringValue(channel);
    }

    public String getPartnerLogo() {
        return partnerLogo;
    }

    public boolean hasPartnerLogo() {
        return hasStringValue(partnerLogo);
    }

    public String getPartnerName() {
        return partnerName;
    }

    public boolean hasPartnerName() {
        return hasStringValue(partnerName);
    }

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean hasStartDate() {
        return hasStringValue(startDate);
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean hasEndDate() {
        return hasStringValue(endDate);
    }

    public String getOfferId() {
        return offerId;
    }

    public boolean hasOfferId() {
        return hasStringValue(offerId);
    }

    public boolean isPromo() {
        return promo;
    }

    public Integer getPriority() {
        return priority;
    }

    /**
     * A null check only: priority(0) makes this true, and only an unset or null priority makes it
     * false.
     */
    public boolean hasPriority() {
        return priority != null;
    }

    public String getBannerSmall() {
        return bannerSmall;
    }

    public boolean hasBannerSmall() {
        return hasStringValue(bannerSmall);
    }

    /**
     * A stored url string returned as given, with a matching has-check below.
     */
    public String getFeedback1Url() {
        return feedback1Url;
    }

    public boolean hasFeedback1Url() {
        return hasStringValue(feedback1Url);
    }

    /**
     * Private constructor and static factory; each chained setter replaces its field and returns
     * this Builder.
     */
    public static final class Builder {
        private String channel;
        private String partnerLogo;
        private String partnerName;
        private String type;
        private String title;
        private String startDate;
        private String endDate;
        private String offerId;
        private boolean promo;
        private Integer priority;
        private String bannerSmall;
        private String feedback1Url;

        private Builder() {
        }

        public static Builder anEntityLoyaltyPartnerOffer() {
            return new Builder();
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder partnerLogo(String partnerLogo) {
            this.partnerLogo = partnerLogo;
            return this;
        }

        public Builder partnerName(String partnerName) {
            this.partnerName = partnerName;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder startDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder endDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder offerId(String offerId) {
            this.offerId = offerId;
            return this;
        }

        public Builder promo(boolean promo) {
            this.promo = promo;
            return this;
        }

        /**
         * Accepts null, which clears a priority set earlier on this Builder.
         */
        public Builder priority(Integer priority) {
            this.priority = priority;
            return this;
        }

        public Builder bannerSmall(String bannerSmall) {
            this.bannerSmall = bannerSmall;
            return this;
        }

        public Builder feedback1Url(String feedback1Url) {
            this.feedback1Url = feedback1Url;
            return this;
        }

        /**
         * Copies all twelve values into a new offer, priority included as the same Integer or
         * null.
         */
        public EntityLoyaltyPartnerOffer build() {
            EntityLoyaltyPartnerOffer entityLoyaltyPartnerOffer = new EntityLoyaltyPartnerOffer();
            entityLoyaltyPartnerOffer.channel = this.channel;
            entityLoyaltyPartnerOffer.partnerLogo = this.partnerLogo;
            entityLoyaltyPartnerOffer.partnerName = this.partnerName;
            entityLoyaltyPartnerOffer.type = this.type;
            entityLoyaltyPartnerOffer.title = this.title;
            entityLoyaltyPartnerOffer.startDate = this.startDate;
            entityLoyaltyPartnerOffer.endDate = this.endDate;
            entityLoyaltyPartnerOffer.offerId = this.offerId;
            entityLoyaltyPartnerOffer.promo = this.promo;
            entityLoyaltyPartnerOffer.priority = this.priority;
            entityLoyaltyPartnerOffer.bannerSmall = this.bannerSmall;
            entityLoyaltyPartnerOffer.feedback1Url = this.feedback1Url;
            return entityLoyaltyPartnerOffer;
        }
    }
}
