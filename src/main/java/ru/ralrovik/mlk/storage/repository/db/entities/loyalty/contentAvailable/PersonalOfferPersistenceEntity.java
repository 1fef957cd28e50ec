/*
 * Stores one personal offer as public fields: an order number, a parentId, identifiers, texts,
 * image URLs, badges and an important-info block, read through IPersonalOfferPersistenceEntity.
 * ContentAvailablePersistenceEntity keeps a list of these. The nested Builder fills every declared
 * field except parentId, which keeps 0 until assigned directly. equals and hashCode cover parentId
 * and the descriptive fields but leave out orderNumber and the inherited msisdn, so offers that
 * differ only in position are equal.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable;

import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class PersonalOfferPersistenceEntity extends BaseDbEntity implements IPersonalOfferPersistenceEntity {

    /**
     * Snake-case key spelled to match the parentId field.
     */
    public final static String PARENT_ID = "parent_id";

    /**
     * Set by the Builder but ignored by equals and hashCode, so it affects neither matching nor
     * hashing.
     */
    public int orderNumber;

    /**
     * Not set by the Builder; it stays 0 on a built entity until assigned.
     */
    public long parentId;

    public String channel;

    public String offerId;

    public String title;

    public String subTitle;

    public String previewBannerUrl;

    public String partnerLogoUrl;

    /**
     * Boxed so it can be null; equals compares it null-safely through Objects.equals.
     */
    public Integer remainingTime;

    /**
     * May be null. The Builder stores whatever list it is given, and getBadges returns this same
     * reference.
     */
    public List<String> badges;

    public String eyeCatcherBadge;

    public boolean hasImportantInfo;

    public String infoImageUrl;

    public String infoTitle;

    public String infoCrossedTitle;

    public String infoContentColorCode;

    public String infoBackgroundColorCode;

    /**
     * Matches only the exact same class. Objects.equals boxes parentId here, which gives the same
     * result as ==. orderNumber and msisdn are not compared, so two offers at positions 1 and 2
     * with identical content are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PersonalOfferPersistenceEntity that = (PersonalOfferPersistenceEntity) o;
        return Objects.equals(parentId, that.parentId) &&
                Objects.equals(channel, that.channel) &&
                Objects.equals(offerId, that.offerId) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subTitle, that.subTitle) &&
                Objects.equals(previewBannerUrl, that.previewBannerUrl) &&
                Objects.equals(partnerLogoUrl, that.partnerLogoUrl) &&
                Objects.equals(remainingTime, that.remainingTime) &&
                UtilCollections.equal(badges, that.badges) &&
                Objects.equals(eyeCatcherBadge, that.eyeCatcherBadge) &&
                hasImportantInfo == that.hasImportantInfo &&
                Objects.equals(infoImageUrl, that.infoImageUrl) &&
                Objects.equals(infoTitle, that.infoTitle) &&
                Objects.equals(infoCrossedTitle, that.infoCrossedTitle) &&
                Objects.equals(infoContentColorCode, that.infoContentColorCode) &&
                Objects.equals(infoBackgroundColorCode, that.infoBackgroundColorCode);
    }

    /**
     * Starts from hashDefault(parentId) and folds the fields in the same order as equals, leaving
     * out the same orderNumber and msisdn, so equal offers get equal hashes. A field added to one
     * method must go into the other too.
     */
    @Override
    public int hashCode() {
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(parentId), channel), offerId), title), subTitle), previewBannerUrl), partnerLogoUrl), remainingTime), badges), eyeCatcherBadge), hasImportantInfo), infoImageUrl), infoTitle), infoCrossedTitle), infoContentColorCode), infoBackgroundColorCode);
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public String getOfferId() {
        return offerId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public String getPreviewBannerUrl() {
        return previewBannerUrl;
    }

    @Override
    public String getPartnerLogoUrl() {
        return partnerLogoUrl;
    }

    @Override
    public Integer getRemainingTime() {
        return remainingTime;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this entity and its
     * equals and hashCode results.
     */
    @Override
    public List<String> getBadges() {
        return badges;
    }

    @Override
    public String getEyeCatcherBadge() {
        return eyeCatcherBadge;
    }

    @Override
    public boolean hasImportantInfo() {
        return hasImportantInfo;
    }

    @Override
    public String getInfoImageUrl() {
        return infoImageUrl;
    }

    @Override
    public String getInfoTitle() {
        return infoTitle;
    }

    @Override
    public String getInfoCrossedTitle() {
        return infoCrossedTitle;
    }

    @Override
    public String getInfoContentColorCode() {
        return infoContentColorCode;
    }

    @Override
    public String getInfoBackgroundColorCode() {
        return infoBackgroundColorCode;
    }

    /**
     * Fluent builder: setters store their argument and return this builder, and build() copies all
     * values into a new entity. Unset fields keep Java defaults, so badges and remainingTime stay
     * null unless given.
     */
    public final static class Builder {
        private int orderNumber;
        private String channel;
        private String offerId;
        private String title;
        private String subTitle;
        private String previewBannerUrl;
        private String partnerLogoUrl;
        private Integer remainingTime;
        private List<String> badges;
        private String eyeCatcherBadge;
        private boolean hasImportantInfo;
        private String infoImageUrl;
        private String infoTitle;
        private String infoCrossedTitle;
        private String infoContentColorCode;
        private String infoBackgroundColorCode;

        private Builder() {
        }

        /**
         * The only way to get a Builder, since the constructor is private.
         */
        public static Builder aLoyaltyOfferPersistenceEntity() {
            return new Builder();
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder offerId(String offerId) {
            this.offerId = offerId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder previewBannerUrl(String previewBannerUrl) {
            this.previewBannerUrl = previewBannerUrl;
            return this;
        }

        public Builder partnerLogoUrl(String partnerLogoUrl) {
            this.partnerLogoUrl = partnerLogoUrl;
            return this;
        }

        public Builder remainingTime(Integer remainingTime) {
            this.remainingTime = remainingTime;
            return this;
        }

        /**
         * Stores the reference without copying, so entities built from this builder share the
         * list.
         */
        public Builder badges(List<String> badges) {
            this.badges = badges;
            return this;
        }

        public Builder eyeCatcherBadge(String eyeCatcherBadge) {
            this.eyeCatcherBadge = eyeCatcherBadge;
            return this;
        }

        public Builder hasImportantInfo(boolean hasImportantInfo) {
            this.hasImportantInfo = hasImportantInfo;
            return this;
        }

        public Builder infoImageUrl(String infoImageUrl) {
            this.infoImageUrl = infoImageUrl;
            return this;
        }

        public Builder infoTitle(String infoTitle) {
            this.infoTitle = infoTitle;
            return this;
        }

        public Builder infoCrossedTitle(String infoCrossedTitle) {
            this.infoCrossedTitle = infoCrossedTitle;
            return this;
        }

        public Builder infoContentColorCode(String infoContentColorCode) {
            this.infoContentColorCode = infoContentColorCode;
            return this;
        }

        public Builder infoBackgroundColorCode(String infoBackgroundColorCode) {
            this.infoBackgroundColorCode = infoBackgroundColorCode;
            return this;
        }

        /**
         * Creates a new entity on each call. parentId is not assigned, so it stays 0 and takes
         * part in equals and hashCode with that value until set.
         */
        public PersonalOfferPersistenceEntity build() {
            PersonalOfferPersistenceEntity entity = new PersonalOfferPersistenceEntity();
            entity.orderNumber = orderNumber;
            entity.channel = channel;
            entity.offerId = offerId;
            entity.title = title;
            entity.subTitle = subTitle;
            entity.previewBannerUrl = previewBannerUrl;
            entity.partnerLogoUrl = partnerLogoUrl;
            entity.remainingTime = remainingTime;
            entity.badges = badges;
            entity.eyeCatcherBadge = eyeCatcherBadge;
            entity.hasImportantInfo = hasImportantInfo;
            entity.infoImageUrl = infoImageUrl;
            entity.infoTitle = infoTitle;
            entity.infoCrossedTitle = infoCrossedTitle;
            entity.infoContentColorCode = infoContentColorCode;
            entity.infoBackgroundColorCode = infoBackgroundColorCode;
            return entity;
        }
    }
}
