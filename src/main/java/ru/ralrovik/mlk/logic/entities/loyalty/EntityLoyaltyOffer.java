/*
 * Describes one loyalty offer: identifying strings (channel, id), display texts, banner and logo
 * URLs, a formatted remaining time with a running-out flag, a badge entity, an eye-catcher string
 * and an important-info entity. Instances come only from the nested Builder via
 * anEntityLoyaltyOffer(); each setter returns the builder, and build() copies all eleven fields
 * into a new offer. Strings are checked with the hasStringValue helper inherited from Entity,
 * while nested entities and the remaining time get a plain null check. The running-out flag is
 * read through isTimeRunningOut().
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityLoyaltyOffer implements Entity {

    private String channel;
    private String id;
    private String title;
    private String subTitle;
    private String previewBannerUrl;
    private String partnerLogoUrl;
    /**
     * Held as an EntityString rather than a plain String, so its presence is tested only for null
     * and not with hasStringValue.
     */
    private EntityString remainingTimeFormatted;
    /**
     * Set only together with remainingTimeFormatted through the builder's two-argument method, so
     * it stays false whenever no remaining time was given.
     */
    private boolean timeIsRunningOut;
    private EntityLoyaltyOfferBadge badge;
    /**
     * Unlike badge, this is a plain string rather than an EntityLoyaltyOfferBadge, and so it has
     * its own string-based presence check.
     */
    private String eyeCatcherBadge;
    private EntityLoyaltyOfferImportant important;

    public EntityLoyaltyOfferBadge getBadge() {
        return badge;
    }

    public String getChannel() {
        return channel;
    }

    public String getEyeCatcherBadge() {
        return eyeCatcherBadge;
    }

    public String getId() {
        return id;
    }

    public EntityLoyaltyOfferImportant getImportant() {
        return important;
    }

    public String getPartnerLogoUrl() {
        return partnerLogoUrl;
    }

    public String getPreviewBannerUrl() {
        return previewBannerUrl;
    }

    public EntityString getRemainingTimeFormatted() {
        return remainingTimeFormatted;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Presence means only a non-null reference; the badge's own content is not inspected.
     */
    public boolean hasBadge() {
        return badge != null;
    }

    public boolean hasChannel() {
        return hasStringValue(channel);
    }

    public boolean hasEyeCatcherBadge() {
        return hasStringValue(eyeCatcherBadge);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasImportant() {
        return important != null;
    }

    public boolean hasPartnerLogoUrl() {
        return hasStringValue(partnerLogoUrl);
    }

    public boolean hasPreviewBannerUrl() {
        return hasStringValue(previewBannerUrl);
    }

    public boolean hasRemainingTimeFormatted() {
        return remainingTimeFormatted != null;
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * Returns false when remainingTimeFormatted was never set on the builder, since the two are
     * written in the same call.
     */
    public boolean isTimeRunningOut() {
        return timeIsRunningOut;
    }

    public static final class Builder {
        private String channel;
        private String id;
        private String title;
        private String subTitle;
        private String previewBannerUrl;
        private String partnerLogoUrl;
        private EntityString remainingTimeFormatted;
        private boolean timeIsRunningOut;
        private EntityLoyaltyOfferBadge badge;
        private String eyeCatcherBadge;
        private EntityLoyaltyOfferImportant important;

        private Builder() {
        }

        public static Builder anEntityLoyaltyOffer() {
            return new Builder();
        }

        public Builder badge(EntityLoyaltyOfferBadge badge) {
            this.badge = badge;
            return this;
        }

        public EntityLoyaltyOffer build() {
            EntityLoyaltyOffer entityLoyaltyOffer = new EntityLoyaltyOffer();
            entityLoyaltyOffer.channel = this.channel;
            entityLoyaltyOffer.id = this.id;
            entityLoyaltyOffer.title = this.title;
            entityLoyaltyOffer.subTitle = this.subTitle;
            entityLoyaltyOffer.previewBannerUrl = this.previewBannerUrl;
            entityLoyaltyOffer.partnerLogoUrl = this.partnerLogoUrl;
            entityLoyaltyOffer.remainingTimeFormatted = this.remainingTimeFormatted;
            entityLoyaltyOffer.timeIsRunningOut = this.timeIsRunningOut;
            entityLoyaltyOffer.badge = this.badge;
            entityLoyaltyOffer.eyeCatcherBadge = this.eyeCatcherBadge;
            entityLoyaltyOffer.important = this.important;
            return entityLoyaltyOffer;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder eyeCatcherBadge(String eyeCatcherBadge) {
            this.eyeCatcherBadge = eyeCatcherBadge;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder important(EntityLoyaltyOfferImportant important) {
            this.important = important;
            return this;
        }

        public Builder partnerLogoUrl(String partnerLogoUrl) {
            this.partnerLogoUrl = partnerLogoUrl;
            return this;
        }

        public Builder previewBannerUrl(String previewBannerUrl) {
            this.previewBannerUrl = previewBannerUrl;
            return this;
        }

        /**
         * The time text and the running-out flag are written as a pair, so they cannot come from
         * different calls. Calling it again overwrites both: (t, true) then (t2, false) leaves t2
         * and false. Passing null for the text still stores the flag, so isTimeRunningOut can be
         * true while hasRemainingTimeFormatted is false.
         */
        public Builder remainingTimeFormatted(EntityString remainingTimeFormatted, boolean timeIsRunningOut) {
            this.remainingTimeFormatted = remainingTimeFormatted;
            this.timeIsRunningOut = timeIsRunningOut;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
