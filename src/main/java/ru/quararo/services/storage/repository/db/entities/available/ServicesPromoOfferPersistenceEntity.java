/*
 * Stored record for one promo offer, with a nullable id, name and image URL plus parentId and
 * orderNumber. A Builder with a private constructor, reached through
 * aServicesPromoOfferPersistenceEntity, fills the three strings and orderNumber. parentId stays 0
 * until assigned. equals and hashCode compare parentId and the three strings and leave orderNumber
 * out.
 */
package ru.quararo.services.storage.repository.db.entities.available;

import androidx.annotation.Nullable;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ServicesPromoOfferPersistenceEntity extends BaseDbEntity implements IServicesPromoOfferPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    @Nullable
    public String promoOfferId;
    @Nullable
    public String promoOfferName;
    @Nullable
    public String imageUrl;
    /**
     * Never set by the builder, so it reads 0 until assigned, and it takes part in equality.
     */
    public long parentId;
    /**
     * Not part of equals or hashCode, so offers that differ only in orderNumber compare equal.
     */
    public int orderNumber;


    @Nullable
    @Override
    public String promoOfferId() {
        return promoOfferId;
    }


    @Nullable
    @Override
    public String promoOfferName() {
        return promoOfferName;
    }


    @Nullable
    @Override
    public String imageUrl() {
        return imageUrl;
    }


    public static class Builder {

        private int orderNumber;
        @Nullable
        private String promoOfferId;
        @Nullable
        private String promoOfferName;
        @Nullable
        private String imageUrl;


        /**
         * Private, so builders come only from the static factory below.
         */
        private Builder() {
        }


        public static Builder aServicesPromoOfferPersistenceEntity() {
            return new Builder();
        }


        /**
         * Setters overwrite and return this for chaining. Unset strings stay null and orderNumber
         * stays 0.
         */
        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;

            return this;
        }


        public Builder promoOfferId(@Nullable String promoOfferId) {
            this.promoOfferId = promoOfferId;

            return this;
        }


        public Builder promoOfferName(@Nullable String promoOfferName) {
            this.promoOfferName = promoOfferName;

            return this;
        }


        public Builder imageUrl(@Nullable String imageUrl) {
            this.imageUrl = imageUrl;

            return this;
        }


        /**
         * Creates a new entity on each call and copies the four builder values onto it.
         */
        public ServicesPromoOfferPersistenceEntity build() {
            ServicesPromoOfferPersistenceEntity promoOffer = new ServicesPromoOfferPersistenceEntity();
            promoOffer.orderNumber = this.orderNumber;
            promoOffer.promoOfferId = this.promoOfferId;
            promoOffer.promoOfferName = this.promoOfferName;
            promoOffer.imageUrl = this.imageUrl;

            return promoOffer;
        }
    }


    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object)
            return true;

        // The getClass check rejects subclasses and every other type, including other entities
        // with the same fields.
        if (object == null || getClass() != object.getClass())
            return false;

        ServicesPromoOfferPersistenceEntity that = (ServicesPromoOfferPersistenceEntity) object;
        return this.parentId == that.parentId &&
                Objects.equals(this.promoOfferId, that.promoOfferId) &&
                Objects.equals(this.promoOfferName, that.promoOfferName) &&
                Objects.equals(this.imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        // Same four fields as equals, so hash codes stay consistent with it.
        return Objects.hash(parentId, promoOfferId, promoOfferName, imageUrl);
    }
}
