/*
 * Room entity storing one product offering id per row, with a unique index over msisdn, entityId
 * and productOfferingId. Equality and hashing use msisdn, entityId and the offering id, while
 * toString prints only entityId and the offering id. The Builder sets only the offering id, and
 * leaves msisdn and entityId, inherited from BaseDbEntity, for the caller to set on the built
 * object.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.offerings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Index;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * entityId alone is the primary key, so a second row with the same entityId collides even when its
 * msisdn differs.
 */
@Entity(tableName = "FamilyOfferingPersistenceEntity", primaryKeys = {"entityId"},
        indices = {@Index(value = {"msisdn", "entityId", "productOfferingId"}, unique = true)})
public class FamilyOfferingPersistenceEntity extends BaseDbEntity implements IFamilyOfferingsPersistenceEntity {

    @Nullable
    public Long productOfferingId;

    @Nullable
    @Override
    public Long getProductOfferingId() {
        return productOfferingId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FamilyOfferingPersistenceEntity that = (FamilyOfferingPersistenceEntity) o;
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(entityId, that.entityId) &&
                Objects.equals(productOfferingId, that.productOfferingId);
    }

    @Override
    public int hashCode() {
        // Chains the inherited hash helpers: msisdn is hashed first, then folded with entityId,
        // then with productOfferingId, matching the three fields equals compares.
        return hash(hash(hashDefault(msisdn), entityId), productOfferingId);
    }

    @NonNull
    @Override
    public String toString() {
        return "FamilyOfferingPersistenceEntity{" +
                "entityId=" + entityId +
                ", productOfferingId=" + productOfferingId +
                '}';
    }

    public static final class Builder {
        @Nullable
        public Long productOfferingId;

        private Builder() {
        }

        @NonNull
        public static Builder aFamilyOfferingsPersistenceEntity() {
            return new Builder();
        }

        @NonNull
        public FamilyOfferingPersistenceEntity build() {
            FamilyOfferingPersistenceEntity familyOfferingsPersistenceEntity = new FamilyOfferingPersistenceEntity();
            familyOfferingsPersistenceEntity.productOfferingId = this.productOfferingId;
            return familyOfferingsPersistenceEntity;
        }

        @NonNull
        public Builder productOfferingId(@Nullable Long productOfferingId) {
            this.productOfferingId = productOfferingId;
            return this;
        }
    }
}
