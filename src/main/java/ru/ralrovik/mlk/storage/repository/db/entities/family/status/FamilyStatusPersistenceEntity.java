/*
 * Room entity caching one family status flag per msisdn, with msisdn as both the primary key and a
 * unique index. Equality and hashing look only at isActive, while toString also prints the
 * inherited entityId, msisdn, maxAge, revalidate and cachedAt. The Builder sets only the flag.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.status;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

@Entity(tableName = "FamilyStatusPersistenceEntity",
        primaryKeys = {"msisdn"}, indices = {@Index(value = {"msisdn"}, unique = true)})
public class FamilyStatusPersistenceEntity extends BaseDbEntity implements IFamilyStatusPersistenceEntity {
    public boolean isActive;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FamilyStatusPersistenceEntity that = (FamilyStatusPersistenceEntity) o;
        // Only the flag is compared, so msisdn and the inherited fields have no effect on equality
        // or on hashCode below.
        return Objects.equals(isActive, that.isActive);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isActive);
    }

    @NonNull
    @Override
    public String toString() {
        return "FamilyStatusPersistenceEntity{" +
                "isActive=" + isActive +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    public static final class Builder {
        public boolean isActive;

        private Builder() {
        }

        @NonNull
        public static Builder aFamilyStatusPersistenceEntity() {
            return new Builder();
        }

        @NonNull
        public Builder active(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        @NonNull
        public FamilyStatusPersistenceEntity build() {
            FamilyStatusPersistenceEntity familyStatusPersistenceEntity = new FamilyStatusPersistenceEntity();
            familyStatusPersistenceEntity.isActive = this.isActive;
            return familyStatusPersistenceEntity;
        }
    }

}
