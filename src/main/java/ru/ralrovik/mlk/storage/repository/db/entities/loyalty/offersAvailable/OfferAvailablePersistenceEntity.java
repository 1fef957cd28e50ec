/*
 * Holds one available loyalty offer as a mutable storage record. Public fields carry the data, the
 * interface getters return them unchanged, and a nested builder fills the fields in one chain.
 * equals and hashCode both use the inherited msisdn together with every offer field except
 * orderNumber, so the two read the same set of values. The builder never touches msisdn, so
 * callers that build an entity must set msisdn themselves before the entity is hashed or compared.
 * Lists are stored by reference throughout, so a list passed to the builder stays shared with the
 * built entity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable;

import java.util.List;
import java.util.Objects;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class OfferAvailablePersistenceEntity extends BaseDbEntity implements IOfferAvailablePersistenceEntity {
    /**
     * Kept on the record and copied by the builder, but left out of equals, hashCode and the
     * interface. Two offers that differ only in this position therefore compare equal.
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
     * Boxed, so it stays null when never set; equals handles that case through Objects.equals.
     */
    public Integer remainingTime;

    /**
     * Defaults to false when the builder never sets it.
     */
    public boolean isNew;

    public String offerType;

    public List<String> badges;

    public List<String> accountTypes;

    /**
     * Requires exactly the same class, so an instance of a subclass never equals this one. msisdn
     * and the offer fields are compared by value, and the two lists go through
     * UtilCollections.equal instead of List.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OfferAvailablePersistenceEntity that = (OfferAvailablePersistenceEntity) o;
        return isNew == that.isNew &&
                Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(channel, that.channel) &&
                Objects.equals(offerId, that.offerId) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subTitle, that.subTitle) &&
                Objects.equals(previewBannerUrl, that.previewBannerUrl) &&
                Objects.equals(bigBannerUrl, that.bigBannerUrl) &&
                Objects.equals(partnerLogoUrl, that.partnerLogoUrl) &&
                Objects.equals(endDate, that.endDate) &&
                Objects.equals(remainingTime, that.remainingTime) &&
                Objects.equals(offerType, that.offerType) &&
                UtilCollections.equal(badges, that.badges) &&
                UtilCollections.equal(accountTypes, that.accountTypes);
    }

    @Override
    public List<String> getAccountTypes() {
        return accountTypes;
    }

    @Override
    public List<String> getBadges() {
        return badges;
    }

    @Override
    public String getBigBannerUrl() {
        return bigBannerUrl;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public String getOfferId() {
        return offerId;
    }

    @Override
    public String getOfferType() {
        return offerType;
    }

    @Override
    public String getPartnerLogoUrl() {
        return partnerLogoUrl;
    }

    @Override
    public String getPreviewBannerUrl() {
        return previewBannerUrl;
    }

    @Override
    public Integer getRemainingTime() {
        return remainingTime;
    }

    @Override
    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Chains the inherited hash helper over the same fields that equals reads, starting from
     * msisdn and then adding channel, offerId and the rest in declaration order.
     * msisdn.longValue() throws NullPointerException when msisdn is null, so msisdn must be
     * assigned before the entity goes into a hash-based collection.
     */
    @Override
    public int hashCode() {
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(msisdn.longValue()), channel), offerId),
                title), subTitle), previewBannerUrl), bigBannerUrl), partnerLogoUrl), endDate), remainingTime), isNew),
                offerType), badges), accountTypes);
    }

    @Override
    public boolean isNew() {
        return isNew;
    }

    /**
     * Reached only through aAvailableOfferPersistenceEntity, since the constructor is private.
     * Each setter stores its argument and returns the same builder for chaining, and the public
     * fields can also be written directly. Fields left unset keep Java defaults: null, false or 0.
     */
    public static final class Builder {
        public String channel;
        public String offerId;
        public String title;
        public String subTitle;
        public String previewBannerUrl;
        public String bigBannerUrl;
        public String partnerLogoUrl;
        public String endDate;
        public Integer remainingTime;
        public boolean isNew;
        public String offerType;
        public List<String> badges;
        public int orderNumber;
        public List<String> accountTypes;

        private Builder() {
        }

        public static Builder aAvailableOfferPersistenceEntity() {
            return new Builder();
        }

        /**
         * Stores the list reference as given, without copying it.
         */
        public Builder accountTypes(List<String> accountTypes) {
            this.accountTypes = accountTypes;
            return this;
        }

        public Builder badges(List<String> badges) {
            this.badges = badges;
            return this;
        }

        public Builder bigBannerUrl(String bigBannerUrl) {
            this.bigBannerUrl = bigBannerUrl;
            return this;
        }

        /**
         * Copies all fourteen builder fields into a fresh entity and leaves msisdn as the base
         * class initialises it. The builder keeps its values, so calling build again yields
         * another entity that shares the same list instances.
         */
        public OfferAvailablePersistenceEntity build() {
            OfferAvailablePersistenceEntity offerAvailablePersistenceEntity = new OfferAvailablePersistenceEntity();
            offerAvailablePersistenceEntity.orderNumber = this.orderNumber;
            offerAvailablePersistenceEntity.channel = this.channel;
            offerAvailablePersistenceEntity.offerId = this.offerId;
            offerAvailablePersistenceEntity.title = this.title;
            offerAvailablePersistenceEntity.subTitle = this.subTitle;
            offerAvailablePersistenceEntity.previewBannerUrl = this.previewBannerUrl;
            offerAvailablePersistenceEntity.bigBannerUrl = this.bigBannerUrl;
            offerAvailablePersistenceEntity.partnerLogoUrl = this.partnerLogoUrl;
            offerAvailablePersistenceEntity.endDate = this.endDate;
            offerAvailablePersistenceEntity.remainingTime = this.remainingTime;
            offerAvailablePersistenceEntity.isNew = this.isNew;
            offerAvailablePersistenceEntity.offerType = this.offerType;
            offerAvailablePersistenceEntity.badges = this.badges;
            offerAvailablePersistenceEntity.accountTypes = this.accountTypes;
            return offerAvailablePersistenceEntity;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder endDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder isNew(boolean isNew) {
            this.isNew = isNew;
            return this;
        }

        public Builder offerId(String offerId) {
            this.offerId = offerId;
            return this;
        }

        public Builder offerType(String offerType) {
            this.offerType = offerType;
            return this;
        }

        /**
         * Sets the position value that equals and hashCode ignore.
         */
        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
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

        public Builder remainingTime(Integer remainingTime) {
            this.remainingTime = remainingTime;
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
