/*
 * Stores one partner offer as a database entity tied to a parent through parentId and carrying an
 * orderNumber, with its fields exposed through the read-only interface getters. Instances are
 * filled either by assigning the public fields directly or through the nested Builder. The
 * Builder's build() copies orderNumber and every offer field but not parentId. Equality and
 * hashing cover parentId plus the offer fields and leave orderNumber out.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class PartnerOfferPersistenceEntity extends BaseDbEntity implements IPartnerOfferPersistenceEntity {

    /**
     * Literal "parent_id", spelled to match the parentId link below; nothing in this class reads
     * it.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Set by the Builder but ignored by equals and hashCode, so two offers that differ only here
     * compare equal.
     */
    public int orderNumber;
    /**
     * Link to the owning record. The Builder has no setter for it, so an entity from build() holds
     * 0 here until the field is assigned directly. Because equality depends on it, such an entity
     * differs from one with the same data and a real parent id.
     */
    public long parentId;
    public String channel;
    public String partnerLogo;
    public String partnerName;
    public String type;
    public String title;
    public String startDate;
    public String endDate;
    public String offerId;
    public boolean promo;
    /**
     * Boxed, so it may be null; equals uses Objects.equals here, so two null priorities match.
     */
    public Integer priority;
    public String bannerSmall;
    public String feedback1Url;

    @Override
    public String channel() {
        return channel;
    }

    @Override
    public String partnerLogo() {
        return partnerLogo;
    }

    @Override
    public String partnerName() {
        return partnerName;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String startDate() {
        return startDate;
    }

    @Override
    public String endDate() {
        return endDate;
    }

    @Override
    public String offerId() {
        return offerId;
    }

    @Override
    public boolean promo() {
        return promo;
    }

    @Override
    public Integer priority() {
        return priority;
    }

    @Override
    public String bannerSmall() {
        return bannerSmall;
    }

    @Override
    public String feedback1Url() {
        return feedback1Url;
    }

    /**
     * Requires the exact same class, then compares parentId and every offer field. orderNumber and
     * all inherited fields take no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PartnerOfferPersistenceEntity that = (PartnerOfferPersistenceEntity) o;
        return Objects.equals(parentId, that.parentId) &&
                Objects.equals(channel, that.channel) &&
                Objects.equals(partnerLogo, that.partnerLogo) &&
                Objects.equals(partnerName, that.partnerName) &&
                Objects.equals(type, that.type) &&
                Objects.equals(title, that.title) &&
                Objects.equals(startDate, that.startDate) &&
                Objects.equals(endDate, that.endDate) &&
                Objects.equals(offerId, that.offerId) &&
                promo == that.promo &&
                Objects.equals(priority, that.priority) &&
                Objects.equals(bannerSmall, that.bannerSmall) &&
                Objects.equals(feedback1Url, that.feedback1Url);
    }

    @Override
    public int hashCode() {
        // Starts from parentId and folds in the same fields, in the same order, that equals
        // compares, using the hash helpers inherited from BaseDbEntity. Leaving orderNumber out
        // here too keeps hashing aligned with equals.
        int result = hashDefault(parentId);
        result = hash(result, channel);
        result = hash(result, partnerLogo);
        result = hash(result, partnerName);
        result = hash(result, type);
        result = hash(result, title);
        result = hash(result, startDate);
        result = hash(result, endDate);
        result = hash(result, offerId);
        result = hash(result, promo);
        result = hash(result, priority);
        result = hash(result, bannerSmall);
        return hash(result, feedback1Url);
    }

    /**
     * Fluent builder in which each setter stores its value and returns the same builder, so calls
     * chain. Each build() creates a fresh entity from the collected values, so one builder can
     * produce several independent entities.
     */
    public static final class Builder {
        public int orderNumber;
        public String channel;
        public String partnerLogo;
        public String partnerName;
        public String type;
        public String title;
        public String startDate;
        public String endDate;
        public String offerId;
        public boolean promo;
        public Integer priority;
        public String bannerSmall;
        public String feedback1Url;

        private Builder() {
        }

        /**
         * Only way to obtain a builder, since the constructor is private.
         */
        public static Builder aPartnerOfferPersistenceEntity() {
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
         * Assignment order differs from the declaration order but has no effect, since each step
         * is a plain copy. parentId is not copied, so the result keeps its default of 0.
         */
        public PartnerOfferPersistenceEntity build() {
            PartnerOfferPersistenceEntity partnerOfferPersistenceEntity = new PartnerOfferPersistenceEntity();
            partnerOfferPersistenceEntity.orderNumber = this.orderNumber;
            partnerOfferPersistenceEntity.title = this.title;
            partnerOfferPersistenceEntity.partnerLogo = this.partnerLogo;
            partnerOfferPersistenceEntity.channel = this.channel;
            partnerOfferPersistenceEntity.promo = this.promo;
            partnerOfferPersistenceEntity.offerId = this.offerId;
            partnerOfferPersistenceEntity.bannerSmall = this.bannerSmall;
            partnerOfferPersistenceEntity.endDate = this.endDate;
            partnerOfferPersistenceEntity.priority = this.priority;
            partnerOfferPersistenceEntity.partnerName = this.partnerName;
            partnerOfferPersistenceEntity.startDate = this.startDate;
            partnerOfferPersistenceEntity.feedback1Url = this.feedback1Url;
            partnerOfferPersistenceEntity.type = this.type;
            return partnerOfferPersistenceEntity;
        }
    }
}
