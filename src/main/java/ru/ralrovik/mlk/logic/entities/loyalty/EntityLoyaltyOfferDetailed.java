/*
 * Holds the full data of one loyalty offer: title and formatted text, media links, tariffs,
 * options, partner details, a badge, the important-items list and several flags. Values are meant
 * to arrive through the nested Builder, whose setters each store one value and return the builder
 * so calls chain, and whose build() copies every stored value into a new instance. Reads go
 * through getter and has-method pairs: String, Spannable and list fields use hasStringValue or
 * hasListValue inherited from Entity, while boxed and object fields are tested for null only. Two
 * methods read activationSystem to pick an activation route.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.tariffs.api.logic.entities.EntityTariff;
import ru.ralrovik.mlk.logic.entities.badges.EntityBadge;

/**
 * No constructor is declared, so the implicit public one also exists; an instance made with it has
 * every field null or false except important.
 */
public class EntityLoyaltyOfferDetailed implements Entity {

    private String id;
    private String title;
    private Spannable description;
    private String bannerUrl;
    private String videoUrl;
    private String buttonText;
    /**
     * Boxed so an absent value stays null; hasRemainingTime tests only for null, so a value of 0
     * counts as present.
     */
    private Integer remainingTime;
    private List<EntityTariff> tariffs;
    private List<EntityLoyaltyOfferOption> options;
    private Spannable subTitleFormatted;
    /**
     * hasEndDateFormatted checks only for null and does not look inside the EntityString.
     */
    private EntityString endDateFormatted;
    private String trackingChannel;
    private String channel;
    /**
     * This and the other two boolean flags are primitives, so an offer built without calling their
     * builder setters reads false rather than absent, and none of them has a separate has-method.
     */
    private boolean sendEmail;
    private String detailBannerUrl;
    private String promoactionId;
    private String priceId;
    private String partnerName;
    /**
     * Read back through getLogo and hasLogo, not through accessors named after the field.
     */
    private String partnerLogoUrl;
    private EntityBadge badge;
    /**
     * This empty-list initialiser does not survive Builder.build(), which always assigns the
     * builder's value. The list is therefore null unless Builder.important() was called. The
     * element type is the class in ru.ralrovik.mlk.logic.entities, not the same-named class in this
     * package.
     */
    private List<ru.ralrovik.mlk.logic.entities.EntityLoyaltyOfferImportant> important = new ArrayList<>();
    /**
     * Has no getter; outside code sees it only through isActivationVasp and isActivationBilling.
     */
    private String activationSystem;
    private boolean rejectionButton;
    private boolean hasGroupBenefitsTariff;

    /**
     * Collects values in its own fields without checking any of them, so every field may be left
     * unset; build() does not reset the builder, so it can be changed and built again.
     */
    public static final class Builder {

        private String id;
        private String title;
        private Spannable description;
        private String bannerUrl;
        private String videoUrl;
        private String buttonText;
        private Integer remainingTime;
        private List<EntityTariff> tariffs;
        private List<EntityLoyaltyOfferOption> options;
        private Spannable subTitleFormatted;
        private EntityString endDateFormatted;
        private String trackingChannel;
        private String channel;
        private boolean sendEmail;
        private String detailBannerUrl;
        private String promoactionId;
        private String priceId;
        private String partnerName;
        private String partnerLogoUrl;
        private EntityBadge badge;
        private String activationSystem;
        private boolean rejectionButton;
        private List<ru.ralrovik.mlk.logic.entities.EntityLoyaltyOfferImportant> important;
        private boolean hasGroupBenefitsTariff;

        /**
         * Private, so outside this class the static factory below is the only way to get a
         * builder.
         */
        private Builder() {
        }

        public static Builder anEntityLoyaltyOfferDetailed() { return new Builder(); }

        public Builder hasGroupBenefitsTariff(boolean hasGroupBenefitsTariff) {
            this.hasGroupBenefitsTariff = hasGroupBenefitsTariff;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(Spannable description) {
            this.description = description;
            return this;
        }

        public Builder bannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
            return this;
        }

        public Builder videoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder remainingTime(Integer remainingTime) {
            this.remainingTime = remainingTime;
            return this;
        }

        /**
         * Keeps the caller's list reference as is, and build() hands the same reference on, so
         * later changes to that list show through the built entity.
         */
        public Builder tariffs(List<EntityTariff> tariffs) {
            this.tariffs = tariffs;
            return this;
        }

        public Builder options(List<EntityLoyaltyOfferOption> options) {
            this.options = options;
            return this;
        }

        public Builder subTitleFormatted(Spannable subTitleFormatted) {
            this.subTitleFormatted = subTitleFormatted;
            return this;
        }

        public Builder endDateFormatted(EntityString endDateFormatted) {
            this.endDateFormatted = endDateFormatted;
            return this;
        }

        public Builder trackingChannel(String trackingChannel) {
            this.trackingChannel = trackingChannel;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder sendEmail(boolean sendEmail) {
            this.sendEmail = sendEmail;
            return this;
        }

        public Builder detailBannerUrl(String detailBannerUrl) {
            this.detailBannerUrl = detailBannerUrl;
            return this;
        }

        public Builder promoactionId(String promoactionId) {
            this.promoactionId = promoactionId;
            return this;
        }

        public Builder priceId(String priceId) {
            this.priceId = priceId;
            return this;
        }

        public Builder partnerName(String partnerName) {
            this.partnerName = partnerName;
            return this;
        }

        public Builder partnerLogoUrl(String partnerLogoUrl) {
            this.partnerLogoUrl = partnerLogoUrl;
            return this;
        }

        public Builder badge(EntityBadge badge) {
            this.badge = badge;
            return this;
        }

        public Builder activationSystem(String activationSystem) {
            this.activationSystem = activationSystem;
            return this;
        }

        public Builder rejectionButton(boolean rejectionButton) {
            this.rejectionButton = rejectionButton;
            return this;
        }

        public Builder important(List<ru.ralrovik.mlk.logic.entities.EntityLoyaltyOfferImportant> important) {
            this.important = important;
            return this;
        }

        /**
         * Makes a fresh instance on each call and assigns all twenty-four fields from the builder.
         * Two calls on one builder give separate objects that still share any list and Spannable
         * references the builder held.
         */
        public EntityLoyaltyOfferDetailed build() {
            EntityLoyaltyOfferDetailed entityLoyaltyOfferDetailed = new EntityLoyaltyOfferDetailed();
            entityLoyaltyOfferDetailed.id = this.id;
            entityLoyaltyOfferDetailed.title = this.title;
            entityLoyaltyOfferDetailed.description = this.description;
            entityLoyaltyOfferDetailed.bannerUrl = this.bannerUrl;
            entityLoyaltyOfferDetailed.videoUrl = this.videoUrl;
            entityLoyaltyOfferDetailed.buttonText = this.buttonText;
            entityLoyaltyOfferDetailed.remainingTime = this.remainingTime;
            entityLoyaltyOfferDetailed.tariffs = this.tariffs;
            entityLoyaltyOfferDetailed.options = this.options;
            entityLoyaltyOfferDetailed.subTitleFormatted = this.subTitleFormatted;
            entityLoyaltyOfferDetailed.endDateFormatted = this.endDateFormatted;
            entityLoyaltyOfferDetailed.trackingChannel = this.trackingChannel;
            entityLoyaltyOfferDetailed.channel = this.channel;
            entityLoyaltyOfferDetailed.sendEmail = this.sendEmail;
            entityLoyaltyOfferDetailed.detailBannerUrl = this.detailBannerUrl;
            entityLoyaltyOfferDetailed.promoactionId = this.promoactionId;
            entityLoyaltyOfferDetailed.partnerName = this.partnerName;
            entityLoyaltyOfferDetailed.partnerLogoUrl = this.partnerLogoUrl;
            entityLoyaltyOfferDetailed.rejectionButton = this.rejectionButton;
            entityLoyaltyOfferDetailed.badge = this.badge;
            entityLoyaltyOfferDetailed.activationSystem = this.activationSystem;
            entityLoyaltyOfferDetailed.priceId = this.priceId;
            entityLoyaltyOfferDetailed.important = this.important;
            entityLoyaltyOfferDetailed.hasGroupBenefitsTariff = this.hasGroupBenefitsTariff;
            return entityLoyaltyOfferDetailed;
        }
    }

    public String getId() {
        return id;
    }

    /**
     * Defers to hasStringValue from Entity. Every String and Spannable has-method in this class
     * uses the same call, so the rule for empty text lives there.
     */
    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public Spannable getDescription() {
        return description;
    }

    /**
     * Passes a Spannable to the same check the String fields use.
     */
    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public boolean hasBannerUrl() {
        return hasStringValue(bannerUrl);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean hasVideoUrl() {
        return hasStringValue(videoUrl);
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    public boolean hasRemainingTime() {
        return remainingTime != null;
    }

    public List<EntityTariff> getTariffs() {
        return tariffs;
    }

    /**
     * Uses hasListValue from Entity; hasOptions and hasImportant use the same call, so they share
     * its rule for an empty list.
     */
    public boolean hasTariffs() {
        return hasListValue(tariffs);
    }

    public List<EntityLoyaltyOfferOption> getOptions() {
        return options;
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }

    public Spannable getSubTitleFormatted() { return subTitleFormatted; }

    public boolean hasSubTitleFormatted() { return hasStringValue(subTitleFormatted); }

    public EntityString getEndDateFormatted() { return endDateFormatted; }

    public boolean hasEndDateFormatted() { return endDateFormatted != null; }

    public String getTrackingChannel() {
        return trackingChannel;
    }

    public boolean hasTrackingChannel() {
        return hasStringValue(trackingChannel);
    }

    public String getChannel() {
        return channel;
    }

    public boolean hasChannel() {
        return hasStringValue(channel);
    }

    public boolean isSendEmail() {
        return sendEmail;
    }

    public String getDetailBannerUrl() { return detailBannerUrl; }

    public boolean hasDetailBannerUrl() { return hasStringValue(detailBannerUrl); }

    public String getPromoactionId() { return promoactionId; }

    public boolean hasPromoactionId() { return hasStringValue(promoactionId); }

    public String getPartnerName() {
        return partnerName;
    }

    public boolean hasPartnerName() {
        return hasStringValue(partnerName);
    }

    public String getLogo() { return partnerLogoUrl; }

    public boolean hasLogo() { return hasStringValue(partnerLogoUrl); }

    public String getPriceId() { return priceId; }

    public boolean hasPriceId() { return hasStringValue(priceId); }

    /**
     * This accessor shares the field's name and has no is- prefix; it returns false when the
     * builder setter was never called.
     */
    public boolean rejectionButton() {
        return rejectionButton;
    }

    public EntityBadge getBadge() {
        return badge;
    }

    /**
     * Null check only; the badge's own contents are not inspected.
     */
    public boolean hasBadge() {
        return badge != null;
    }

    public List<ru.ralrovik.mlk.logic.entities.EntityLoyaltyOfferImportant> getImportant() {
        return important;
    }

    public boolean hasImportant() {
        return hasListValue(important);
    }

    /**
     * True for the exact string VAS-P, and also whenever hasStringValue reports no value, so an
     * offer without an activation system follows this route. equals is called on the literal, so a
     * null field causes no exception. For example, BILLING gives false here and true in
     * isActivationBilling, while any other string that hasStringValue accepts, such as SMS, makes
     * both methods false.
     */
    public boolean isActivationVasp() {
        return "VAS-P".equals(activationSystem) || !hasStringValue(activationSystem);
    }

    /**
     * Exact, case-sensitive match: billing in lower case returns false.
     */
    public boolean isActivationBilling() {
        return "BILLING".equals(activationSystem);
    }

    public boolean hasGroupBenefitsTariff() {
        return hasGroupBenefitsTariff;
    }
}
