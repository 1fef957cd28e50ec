/*
 * Holds one loyalty offer as stored: a parentId and an orderNumber next to the offer's channel,
 * id, titles, image URLs, end date, remaining time, new flag, type and two string lists. The
 * nested Builder fills everything except parentId, and the getters serve the
 * ILoyaltyOfferPersistenceEntity view. Equality and hashing key on parentId and the offer content
 * rather than on msisdn, and they leave orderNumber out.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable;

import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class LoyaltyOfferPersistenceEntity extends BaseDbEntity
    implements ILoyaltyOfferPersistenceEntity {

    /**
     * Spells the parentId field name in snake case.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Not set by the builder, so it stays zero until assigned directly. It seeds hashCode and is
     * the first value equals checks.
     */
    public long parentId;
    /**
     * Set by the builder but read by no getter, by equals or by hashCode, so two offers that
     * differ only in orderNumber are equal.
     */
    public int orderNumber;
    public String channel;
    public String offerId;
    public String title;
    public String subTitle;
    public String previewBannerUrl;
    public String bigBannerUrl;
    public String partnerLogoUrl;
    public String endDate;
    /**
     * Boxed so it can be null, and getRemainingTime passes a null through unchanged.
     */
    public Integer remainingTime;
    public boolean isNew;
    public String offerType;
    /**
     * Both lists are stored and returned by reference, with no copy on the way in or out, unlike
     * the offers() copy in LoyaltyContentAvailablePersistenceEntity. A change made through a
     * getter's result changes this entity and its hash.
     */
    public List<String> badges;
    public List<String> accountTypes;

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
    public String getBigBannerUrl() {
        return bigBannerUrl;
    }

    @Override
    public String getPartnerLogoUrl() {
        return partnerLogoUrl;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public Integer getRemainingTime() {
        return remainingTime;
    }

    @Override
    public boolean isNew() {
        return isNew;
    }

    @Override
    public String getOfferType() {
        return offerType;
    }

    @Override
    public List<String> getBadges() {
        return badges;
    }

    @Override
    public List<String> getAccountTypes() {
        return accountTypes;
    }

    /**
     * parentId goes through Objects.equals, which boxes both longs and compares their values. The
     * two lists go through UtilCollections.equal, and the rest through Objects.equals or ==.
     * msisdn is not compared, so two offers with equal content match whatever their msisdn.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LoyaltyOfferPersistenceEntity that = (LoyaltyOfferPersistenceEntity) o;
        return Objects.equals(parentId, that.parentId)
            && Objects.equals(channel, that.channel)
            && Objects.equals(offerId, that.offerId)
            && Objects.equals(title, that.title)
            && Objects.equals(subTitle, that.subTitle)
            && Objects.equals(previewBannerUrl, that.previewBannerUrl)
            && Objects.equals(bigBannerUrl, that.bigBannerUrl)
            && Objects.equals(partnerLogoUrl, that.partnerLogoUrl)
            && Objects.equals(endDate, that.endDate)
            && Objects.equals(remainingTime, that.remainingTime)
            && isNew == that.isNew
            && Objects.equals(offerType, that.offerType)
            && UtilCollections.equal(badges, that.badges)
            && UtilCollections.equal(accountTypes, that.accountTypes);
    }

    /**
     * Seeds with hashDefault(parentId), which takes the primitive long directly, so no null can
     * throw here. It then folds in the thirteen fields that equals checks after parentId, in the
     * same order.
     */
    @Override
    public int hashCode() {
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(parentId),
            channel),
            offerId),
            title),
            subTitle),
            previewBannerUrl),
            bigBannerUrl),
            partnerLogoUrl),
            endDate),
            remainingTime),
            isNew),
            offerType),
            badges),
            accountTypes);
    }

    /**
     * Holds every offer value except parentId. Unset fields stay null, zero or false, and each
     * setter returns this builder for chaining.
     */
    public static final class Builder {
        private int orderNumber;
        private String channel;
        private String offerId;
        private String title;
        private String subTitle;
        private String previewBannerUrl;
        private String bigBannerUrl;
        private String partnerLogoUrl;
        private String endDate;
        private Integer remainingTime;
        private boolean isNew;
        private String offerType;
        private List<String> badges;
        private List<String> accountTypes;

        private Builder() {
        }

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

        public Builder bigBannerUrl(String bigBannerUrl) {
            this.bigBannerUrl = bigBannerUrl;
            return this;
        }

        public Builder partnerLogoUrl(String partnerLogoUrl) {
            this.partnerLogoUrl = partnerLogoUrl;
            return this;
        }

        public Builder endDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder remainingTime(Integer remainingTime) {
            this.remainingTime = remainingTime;
            return this;
        }

        public Builder isNew(boolean isNew) {
            this.isNew = isNew;
            return this;
        }

        public Builder offerType(String offerType) {
            this.offerType = offerType;
            return this;
        }

        /**
         * Stores the caller's list reference, and build passes it on unchanged, so the built offer
         * and the caller share the list.
         */
        public Builder badges(List<String> badges) {
            this.badges = badges;
            return this;
        }

        public Builder accountTypes(List<String> accountTypes) {
            this.accountTypes = accountTypes;
            return this;
        }

        /**
         * Creates a fresh entity on each call and copies the fourteen builder values into it.
         * parentId is left at its default of zero.
         */
        public LoyaltyOfferPersistenceEntity build() {
            LoyaltyOfferPersistenceEntity offerPersistenceEntity = new LoyaltyOfferPersistenceEntity();
            offerPersistenceEntity.orderNumber = orderNumber;
            offerPersistenceEntity.channel = channel;
            offerPersistenceEntity.offerId = offerId;
            offerPersistenceEntity.title = title;
            offerPersistenceEntity.subTitle = subTitle;
            offerPersistenceEntity.previewBannerUrl = previewBannerUrl;
            offerPersistenceEntity.bigBannerUrl = bigBannerUrl;
            offerPersistenceEntity.partnerLogoUrl = partnerLogoUrl;
            offerPersistenceEntity.endDate = endDate;
            offerPersistenceEntity.remainingTime = remainingTime;
            offerPersistenceEntity.isNew = isNew;
            offerPersistenceEntity.offerType = offerType;
            offerPersistenceEntity.badges = badges;
            offerPersistenceEntity.accountTypes = accountTypes;
            return offerPersistenceEntity;
        }
    }
}
