/*
 * Represents one product offering id attached to a parent record through parentId, read back
 * through getProductOfferingId. equals and hashCode both work on msisdn, parentId and
 * productOfferingId, which keeps the two consistent for hash-based collections. The Builder sets
 * only productOfferingId, so parentId is null on a built entity until it is assigned on the public
 * field.
 */
package ru.quararo.megafamily.storage.repository.db.entities.general;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGeneralGroupOfferingPersistenceEntity extends BaseDbEntity implements IMegaFamilyGeneralGroupOfferingPersistenceEntity {
    public static final String PARENT_ID = "parent_id";
    public Long parentId;
    public String productOfferingId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // With getClass(), a subclass instance is never equal to this class even when every field
        // matches.
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyGeneralGroupOfferingPersistenceEntity that = (MegaFamilyGeneralGroupOfferingPersistenceEntity) o;
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(parentId, that.parentId) &&
                Objects.equals(productOfferingId, that.productOfferingId);
    }

    @Override
    public String getProductOfferingId() {
        return productOfferingId;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals. For example, offering "A" under parentId 1 and
        // offering "A" under parentId 2 compare unequal and normally hash apart.
        return Objects.hash(msisdn,parentId, productOfferingId);
    }

    @Override
    public String toString() {
        // productOfferingId is printed without quotes, unlike the string fields in the sibling
        // entities, and msisdn is omitted.
        return "MegaFamilyGeneralGroupOfferingPersistenceEntity{" +
                "parentId=" + parentId +
                ", productOfferingId=" + productOfferingId +
                '}';
    }

    public static final class Builder {
        private String productOfferingId;

        private Builder() {
        }

        public static Builder anMegaFamilyGeneralGroupOfferingPersistenceEntity() {
            return new Builder();
        }

        /**
         * Builds a new instance on each call; parentId and msisdn are not touched here.
         */
        public MegaFamilyGeneralGroupOfferingPersistenceEntity build() {
            MegaFamilyGeneralGroupOfferingPersistenceEntity megaFamilyGeneralGroupOfferingPersistenceEntity = new MegaFamilyGeneralGroupOfferingPersistenceEntity();
            megaFamilyGeneralGroupOfferingPersistenceEntity.productOfferingId = this.productOfferingId;
            return megaFamilyGeneralGroupOfferingPersistenceEntity;
        }

        public Builder productOfferingId(String productOfferingId) {
            this.productOfferingId = productOfferingId;
            return this;
        }
    }
}
