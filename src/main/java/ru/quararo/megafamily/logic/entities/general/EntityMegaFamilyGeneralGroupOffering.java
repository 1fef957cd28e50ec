/*
 * Wraps a single product offering identifier for a group offering, set once through the nested
 * Builder.
 */
package ru.quararo.megafamily.logic.entities.general;

import ru.zenbeno.data.core.BaseEntity;

public class EntityMegaFamilyGeneralGroupOffering extends BaseEntity {
    private String productOfferingId;

    public String getProductOfferingId() {
        return productOfferingId;
    }

    /**
     * Presence is decided by the inherited hasStringValue; a Builder whose setter was never called
     * gives a null id.
     */
    public boolean hasProductOfferingId() {
        return hasStringValue(productOfferingId);
    }

    public static final class Builder {
        private String productOfferingId;

        private Builder() {
        }

        public static Builder anEntityMegaFamilyGeneralGroupOffering() {
            return new Builder();
        }

        /**
         * Each call returns a new entity holding the identifier set so far.
         */
        public EntityMegaFamilyGeneralGroupOffering build() {
            EntityMegaFamilyGeneralGroupOffering entityMegaFamilyGeneralGroupOffering = new EntityMegaFamilyGeneralGroupOffering();
            entityMegaFamilyGeneralGroupOffering.productOfferingId = this.productOfferingId;
            return entityMegaFamilyGeneralGroupOffering;
        }

        public Builder productOfferingId(String productOfferingId) {
            this.productOfferingId = productOfferingId;
            return this;
        }
    }
}
