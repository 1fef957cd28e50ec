/*
 * Stored record for available services: a list of promo offers, a list of categories, a hasStub
 * flag and four nullable stub strings. Values go in through the Builder, which hands its lists
 * over by reference, and come out through the interface accessors, which return fresh list copies.
 * Equality covers the inherited msisdn field, both lists and every stub field.
 */
package ru.quararo.services.storage.repository.db.entities.available;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class ServicesAvailablePersistenceEntity extends BaseDbEntity implements IServicesAvailablePersistenceEntity {

    /**
     * Starts as an empty list, so the accessors and equals see an empty list rather than null
     * unless null is assigned directly.
     */
    @NonNull
    public List<ServicesPromoOfferPersistenceEntity> promoOffers = new ArrayList<>();
    @NonNull
    public List<ServicesCategoryPersistenceEntity> categories = new ArrayList<>();
    public boolean hasStub;
    @Nullable
    public String stubTitle;
    @Nullable
    public String stubSubtitle;
    @Nullable
    public String stubButtonText;
    @Nullable
    public String stubButtonLink;


    /**
     * Copying into a new ArrayList widens the element type from the concrete class to the
     * interface, which Java generics would not allow on the field itself. Callers who add to or
     * remove from the result leave this entity's list unchanged. The elements are shared, not
     * copied.
     */
    @NonNull
    @Override
    public List<IServicesPromoOfferPersistenceEntity> promoOffers() {
        return new ArrayList<>(promoOffers);
    }


    /**
     * Same as promoOffers: a new interface-typed list holding the same category objects.
     */
    @NonNull
    @Override
    public List<IServicesCategoryPersistenceEntity> categories() {
        return new ArrayList<>(categories);
    }


    @Override
    public boolean hasStub() {
        return hasStub;
    }


    @Nullable
    @Override
    public String stubTitle() {
        return stubTitle;
    }


    @Nullable
    @Override
    public String stubSubtitle() {
        return stubSubtitle;
    }


    @Nullable
    @Override
    public String stubButtonText() {
        return stubButtonText;
    }


    @Nullable
    @Override
    public String stubButtonLink() {
        return stubButtonLink;
    }


    public static final class Builder {
        /**
         * Defaults to an empty list, so build yields empty lists when promoOffers or categories is
         * never called.
         */
        @NonNull
        private List<ServicesPromoOfferPersistenceEntity> promoOffers = new ArrayList<>();
        @NonNull
        private List<ServicesCategoryPersistenceEntity> categories = new ArrayList<>();
        private boolean hasStub;
        @Nullable
        private String stubTitle;
        @Nullable
        private String stubSubtitle;
        @Nullable
        private String stubButtonText;
        @Nullable
        private String stubButtonLink;

        private Builder() {
        }


        public static Builder aServicesAvailablePersistenceEntity() {
            return new Builder();
        }


        /**
         * Keeps the caller's list itself, not a copy, so later changes to that list show through
         * in any entity built from it.
         */
        public Builder promoOffers(@NonNull List<ServicesPromoOfferPersistenceEntity> promoOffers) {
            this.promoOffers = promoOffers;

            return this;
        }


        public Builder categories(@NonNull List<ServicesCategoryPersistenceEntity> categories) {
            this.categories = categories;

            return this;
        }


        public Builder hasStub(boolean hasStub) {
            this.hasStub = hasStub;

            return this;
        }


        public Builder stubTitle(@Nullable String stubTitle) {
            this.stubTitle = stubTitle;

            return this;
        }


        public Builder stubSubtitle(@Nullable String stubSubtitle) {
            this.stubSubtitle = stubSubtitle;

            return this;
        }


        public Builder stubButtonText(@Nullable String stubButtonText) {
            this.stubButtonText = stubButtonText;

            return this;
        }


        public Builder stubButtonLink(@Nullable String stubButtonLink) {
            this.stubButtonLink = stubButtonLink;

            return this;
        }


        /**
         * Assigns the builder's lists directly, so several entities built from one builder share
         * the same list instances.
         */
        public ServicesAvailablePersistenceEntity build() {
            ServicesAvailablePersistenceEntity servicesAvailablePersistenceEntity = new ServicesAvailablePersistenceEntity();
            servicesAvailablePersistenceEntity.promoOffers = this.promoOffers;
            servicesAvailablePersistenceEntity.categories = this.categories;
            servicesAvailablePersistenceEntity.hasStub = this.hasStub;
            servicesAvailablePersistenceEntity.stubTitle = this.stubTitle;
            servicesAvailablePersistenceEntity.stubSubtitle = this.stubSubtitle;
            servicesAvailablePersistenceEntity.stubButtonText = this.stubButtonText;
            servicesAvailablePersistenceEntity.stubButtonLink = this.stubButtonLink;

            return servicesAvailablePersistenceEntity;
        }
    }


    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object)
            return true;

        if (object == null || getClass() != object.getClass())
            return false;

        ServicesAvailablePersistenceEntity that = (ServicesAvailablePersistenceEntity) object;
        // msisdn comes from BaseDbEntity. The two lists are compared through
        // UtilCollections.equal, and the other fields use Objects.equals or ==.
        return Objects.equals(this.msisdn, that.msisdn) &&
                UtilCollections.equal(this.promoOffers, that.promoOffers) &&
                UtilCollections.equal(this.categories, that.categories) &&
                this.hasStub == that.hasStub &&
                Objects.equals(this.stubTitle, that.stubTitle) &&
                Objects.equals(this.stubSubtitle, that.stubSubtitle) &&
                Objects.equals(this.stubButtonText, that.stubButtonText) &&
                Objects.equals(this.stubButtonLink, that.stubButtonLink);
    }


    @Override
    public int hashCode() {
        // The lists contribute through List.hashCode, which depends on element order and on each
        // element's own hashCode.
        return Objects.hash(msisdn, promoOffers, categories, hasStub, stubTitle, stubSubtitle, stubButtonText, stubButtonLink);
    }
}
