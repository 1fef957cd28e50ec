/*
 * Wraps a single product offering id in an entity built through its Builder. Because the id is a
 * boxed Long, an unset id stays null, and hasProductOfferingId reports that. The remaining methods
 * only forward to the Entity interface defaults.
 */
package ru.ralrovik.mlk.logic.entities.family;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityFamilyProductOffering implements Entity {

    /**
     * Boxed so that null can mean absent, which a primitive long defaulting to 0 could not
     * express.
     */
    private Long productOfferingId;

    public int getNotNullValue(Integer value) {
        return ru.quararo.components.logic.entities.Entity.super.getNotNullValue(value);
    }

    public Long getProductOfferingId() {
        return productOfferingId;
    }

    public boolean hasArrayValue(Object[] value) {
        return ru.quararo.components.logic.entities.Entity.super.hasArrayValue(value);
    }

    public boolean hasStringValue(CharSequence value) {
        return ru.quararo.components.logic.entities.Entity.super.hasStringValue(value);
    }

    public boolean hasListValue(List value) {
        return ru.quararo.components.logic.entities.Entity.super.hasListValue(value);
    }

    /**
     * A plain null test, so an id of 0L still counts as present and only a missing value returns
     * false.
     */
    public boolean hasProductOfferingId() {
        return productOfferingId != null;
    }

    /**
     * Reached through anEntityFamilyProductOffering(), because the constructor is private. Its one
     * setter accepts null, which leaves the id absent.
     */
    public static final class Builder {
        private Long productOfferingId;

        private Builder() {
        }

        public static Builder anEntityFamilyProductOffering() {
            return new Builder();
        }

        public Builder productOfferingId(Long productOfferingId) {
            this.productOfferingId = productOfferingId;
            return this;
        }

        /**
         * Copies the builder's current id, possibly null, into a new entity on every call.
         */
        public EntityFamilyProductOffering build() {
            EntityFamilyProductOffering entityFamilyProductOffering = new EntityFamilyProductOffering();
            entityFamilyProductOffering.productOfferingId = this.productOfferingId;
            return entityFamilyProductOffering;
        }
    }
}
