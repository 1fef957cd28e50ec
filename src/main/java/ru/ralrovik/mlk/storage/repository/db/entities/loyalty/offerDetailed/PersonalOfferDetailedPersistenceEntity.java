/*
 * Concrete detailed-offer record that implements IPersonalOfferDetailedPersistenceEntity over
 * BaseDbEntity. It holds scalar strings, two primitive flags, a nullable Integer and four lists of
 * nested records. Values are staged in the nested Builder, obtained from
 * aPersonalOfferDetailedPersistenceEntity(), and build() moves them into a new entity. The
 * accessors return fields directly, except the four list accessors, which copy the stored list
 * into a new ArrayList so the concrete element types can be handed out as lists of their interface
 * types.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffPersistenceEntity;

public class PersonalOfferDetailedPersistenceEntity extends BaseDbEntity implements IPersonalOfferDetailedPersistenceEntity {

    public String activationSystem;
    /**
     * Starts as an empty list, not null, so an entity created with new and never filled still
     * gives an empty result from badges(). build() replaces this instance with the builder's list.
     */
    public List<PersonalOfferBadgePersistenceEntity> badges = new ArrayList<>();
    public String bannerUrl;
    public List<PersonalOfferOptionPersistenceEntity> bundleInfoOptions = new ArrayList<>();
    /**
     * Holds concrete TariffPersistenceEntity objects, while the accessor hands them out as
     * ITariffPersistenceEntity.
     */
    public List<TariffPersistenceEntity> bundleInfoTariffs = new ArrayList<>();
    public String buttonText;
    public String channel;
    public String description;
    public String detailBannerUrl;
    public String endDate;
    public List<PersonalOfferImportantPersistenceEntity> mainInfo = new ArrayList<>();
    public String offerId;
    public String partnerLogoUrl;
    public String partnerName;
    public String personalOfferType;
    public String priceId;
    public String promoactionId;
    public boolean rejectionButton;
    /**
     * Boxed, so it stays null when no value was set, unlike the primitive booleans around it,
     * which default to false.
     */
    public Integer remainingTime;
    public boolean sendEmail;
    public String subTitle;
    public String title;
    public String videoUrl;

    /**
     * Staging object that mirrors the entity's fields. Every setter overwrites one value and
     * returns this builder, so calls chain in any order and a repeated call keeps the last value.
     */
    public static final class Builder {
        private String activationSystem;
        /**
         * Each builder starts with its own empty lists, so an entity built without the list
         * setters has empty lists. Two build() calls on one builder that never received a list
         * share these same list instances.
         */
        private List<PersonalOfferBadgePersistenceEntity> badges = new ArrayList<>();
        private String bannerUrl;
        private List<PersonalOfferOptionPersistenceEntity> bundleInfoOptions = new ArrayList<>();
        private List<TariffPersistenceEntity> bundleInfoTariffs = new ArrayList<>();
        private String buttonText;
        private String channel;
        private String description;
        private String detailBannerUrl;
        private String endDate;
        private List<PersonalOfferImportantPersistenceEntity> mainInfo = new ArrayList<>();
        private String offerId;
        private String partnerLogoUrl;
        private String partnerName;
        private String personalOfferType;
        private String priceId;
        private String promoactionId;
        private boolean rejectionButton;
        private Integer remainingTime;
        private boolean sendEmail;
        private String subTitle;
        private String title;
        private String videoUrl;

        /**
         * Private, so aPersonalOfferDetailedPersistenceEntity() is the only way to get a builder.
         */
        private Builder() {
        }

        public static Builder aPersonalOfferDetailedPersistenceEntity() {
            return new Builder();
        }

        public Builder activationSystem(String activationSystem) {
            this.activationSystem = activationSystem;
            return this;
        }

        /**
         * Stores the caller's list by reference without copying. Later additions to that list show
         * up in every entity built from this builder, and passing null makes badges() throw
         * NullPointerException when it builds its ArrayList copy.
         */
        public Builder badges(List<PersonalOfferBadgePersistenceEntity> badges) {
            this.badges = badges;
            return this;
        }

        public Builder bannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
            return this;
        }

        /**
         * Same reference semantics as badges(List): the list is kept, not copied.
         */
        public Builder bundleInfoOptions(List<PersonalOfferOptionPersistenceEntity> bundleInfoOptions) {
            this.bundleInfoOptions = bundleInfoOptions;
            return this;
        }

        /**
         * Also stored by reference; the built entity exposes these elements through
         * bundleInfoTariffs() as ITariffPersistenceEntity.
         */
        public Builder bundleInfoTariffs(List<TariffPersistenceEntity> bundleInfoTariffs) {
            this.bundleInfoTariffs = bundleInfoTariffs;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder detailBannerUrl(String detailBannerUrl) {
            this.detailBannerUrl = detailBannerUrl;
            return this;
        }

        public Builder endDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * Also stored by reference, and null here leads to a NullPointerException in mainInfo().
         */
        public Builder mainInfo(List<PersonalOfferImportantPersistenceEntity> mainInfo) {
            this.mainInfo = mainInfo;
            return this;
        }

        public Builder offerId(String offerId) {
            this.offerId = offerId;
            return this;
        }

        public Builder partnerLogoUrl(String partnerLogoUrl) {
            this.partnerLogoUrl = partnerLogoUrl;
            return this;
        }

        public Builder partnerName(String partnerName) {
            this.partnerName = partnerName;
            return this;
        }

        public Builder personalOfferType(String personalOfferType) {
            this.personalOfferType = personalOfferType;
            return this;
        }

        public Builder priceId(String priceId) {
            this.priceId = priceId;
            return this;
        }

        public Builder promoactionId(String promoactionId) {
            this.promoactionId = promoactionId;
            return this;
        }

        public Builder rejectionButton(boolean rejectionButton) {
            this.rejectionButton = rejectionButton;
            return this;
        }

        /**
         * Accepts null, which the entity keeps and returns from remainingTime() unchanged.
         */
        public Builder remainingTime(Integer remainingTime) {
            this.remainingTime = remainingTime;
            return this;
        }

        public Builder sendEmail(boolean sendEmail) {
            this.sendEmail = sendEmail;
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

        public Builder videoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        /**
         * Creates a new entity and assigns all twenty-three staged values. The order differs from
         * the field declarations but has no effect, since each write is independent. The four
         * lists are assigned by reference and replace the entity's own initial empty lists.
         */
        public PersonalOfferDetailedPersistenceEntity build() {
            PersonalOfferDetailedPersistenceEntity personalOfferDetailedPersistenceEntity = new PersonalOfferDetailedPersistenceEntity();
            personalOfferDetailedPersistenceEntity.offerId = this.offerId;
            personalOfferDetailedPersistenceEntity.channel = this.channel;
            personalOfferDetailedPersistenceEntity.personalOfferType = this.personalOfferType;
            personalOfferDetailedPersistenceEntity.sendEmail = this.sendEmail;
            personalOfferDetailedPersistenceEntity.subTitle = this.subTitle;
            personalOfferDetailedPersistenceEntity.title = this.title;
            personalOfferDetailedPersistenceEntity.detailBannerUrl = this.detailBannerUrl;
            personalOfferDetailedPersistenceEntity.bannerUrl = this.bannerUrl;
            personalOfferDetailedPersistenceEntity.videoUrl = this.videoUrl;
            personalOfferDetailedPersistenceEntity.buttonText = this.buttonText;
            personalOfferDetailedPersistenceEntity.description = this.description;
            personalOfferDetailedPersistenceEntity.endDate = this.endDate;
            personalOfferDetailedPersistenceEntity.remainingTime = this.remainingTime;
            personalOfferDetailedPersistenceEntity.partnerName = this.partnerName;
            personalOfferDetailedPersistenceEntity.partnerLogoUrl = this.partnerLogoUrl;
            personalOfferDetailedPersistenceEntity.rejectionButton = this.rejectionButton;
            personalOfferDetailedPersistenceEntity.activationSystem = this.activationSystem;
            personalOfferDetailedPersistenceEntity.priceId = this.priceId;
            personalOfferDetailedPersistenceEntity.promoactionId = this.promoactionId;
            personalOfferDetailedPersistenceEntity.badges = this.badges;
            personalOfferDetailedPersistenceEntity.mainInfo = this.mainInfo;
            personalOfferDetailedPersistenceEntity.bundleInfoTariffs = this.bundleInfoTariffs;
            personalOfferDetailedPersistenceEntity.bundleInfoOptions = this.bundleInfoOptions;
            return personalOfferDetailedPersistenceEntity;
        }
    }

    @Override
    public String activationSystem() {
        return activationSystem;
    }

    /**
     * Returns a new ArrayList built from the stored badges. The copy lets a List of
     * PersonalOfferBadgePersistenceEntity be returned as a List of the badge interface. Adding or
     * removing items in the result leaves the entity's list unchanged, but the badge objects
     * themselves are shared. For example, a stored list of two badges gives a fresh two-element
     * list on every call.
     */
    @Override
    public List<IPersonalOfferBadgePersistenceEntity> badges() {
        return new ArrayList<>(badges);
    }

    @Override
    public String bannerUrl() {
        return bannerUrl;
    }

    /**
     * Copies the same way as badges(): a fresh list typed by the option interface that shares the
     * element objects.
     */
    @Override
    public List<IPersonalOfferOptionPersistenceEntity> bundleInfoOptions() {
        return new ArrayList<>(bundleInfoOptions);
    }

    /**
     * Copies the concrete tariff list into a list typed by ITariffPersistenceEntity, and throws
     * NullPointerException if the field was set to null.
     */
    @Override
    public List<ITariffPersistenceEntity> bundleInfoTariffs() {
        return new ArrayList<>(bundleInfoTariffs);
    }

    @Override
    public String buttonText() {
        return buttonText;
    }

    @Override
    public String channel() {
        return channel;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String detailBannerUrl() {
        return detailBannerUrl;
    }

    @Override
    public String endDate() {
        return endDate;
    }

    /**
     * Copies mainInfo the same way, so callers get a new list on each call and cannot change the
     * stored list through it.
     */
    @Override
    public List<IPersonalOfferImportantPersistenceEntity> mainInfo() {
        return new ArrayList<>(mainInfo);
    }

    @Override
    public String offerId() {
        return offerId;
    }

    @Override
    public String partnerLogoUrl() {
        return partnerLogoUrl;
    }

    @Override
    public String partnerName() {
        return partnerName;
    }

    @Override
    public String personalOfferType() {
        return personalOfferType;
    }

    @Override
    public String priceId() {
        return priceId;
    }

    @Override
    public String promoactionId() {
        return promoactionId;
    }

    @Override
    public boolean rejectionButton() {
        return rejectionButton;
    }

    /**
     * May return null, because the field is a boxed Integer with no default.
     */
    @Override
    public Integer remainingTime() {
        return remainingTime;
    }

    @Override
    public boolean sendEmail() {
        return sendEmail;
    }

    @Override
    public String subTitle() {
        return subTitle;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String videoUrl() {
        return videoUrl;
    }
}
