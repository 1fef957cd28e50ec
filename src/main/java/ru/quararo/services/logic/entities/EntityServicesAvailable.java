/*
 * Groups the services screen content: a list of categories, a list of promo offers and an optional
 * stub. Fields are set only by the nested Builder, which stores each reference as given, with no
 * copying or defaulting. Any of the three is therefore null when its builder step was skipped. The
 * lists are checked with hasListValue, while the stub gets only a null check.
 */
package ru.quararo.services.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesAvailable implements Entity {

    private List<EntityServicesCategory> categories;
    private List<EntityServicesPromoOffer> promoOffers;
    private EntityServicesStub stub;

    public List<EntityServicesCategory> getCategories() {
        return categories;
    }

    public List<EntityServicesPromoOffer> getPromoOffers() {
        return promoOffers;
    }

    public EntityServicesStub getStub() {
        return stub;
    }

    public boolean hasCategories() {
        return hasListValue(categories);
    }

    public boolean hasPromoOffers() {
        return hasListValue(promoOffers);
    }

    public boolean hasStub() {
        return stub != null;
    }

    /**
     * The builder fields mirror the entity's fields one to one, and the three assignments in
     * build() are independent, so their order does not matter.
     */
    public static final class Builder { private List<EntityServicesCategory> categories;
    private List<EntityServicesPromoOffer> promoOffers;
        private EntityServicesStub stub;
        private Builder() {
        }

        public static Builder anEntityServicesAvailable() {
            return new Builder();
        }

        public Builder categories(List<EntityServicesCategory> categories) {
            this.categories = categories;
            return this;
        }

        public Builder promoOffers(List<EntityServicesPromoOffer> promoOffers) {
            this.promoOffers = promoOffers;
            return this;
        }

        public Builder stub(EntityServicesStub stub) {
            this.stub = stub;
            return this;
        }

        /**
         * Each call makes a new entity, but the lists are shared by reference with what was passed
         * in, so changing a passed list later also changes the entity.
         */
        public EntityServicesAvailable build() {
            EntityServicesAvailable entityServicesAvailable = new EntityServicesAvailable();
            entityServicesAvailable.promoOffers = this.promoOffers;
            entityServicesAvailable.categories = this.categories;
            entityServicesAvailable.stub = this.stub;
            return entityServicesAvailable;
        }
    }
}
