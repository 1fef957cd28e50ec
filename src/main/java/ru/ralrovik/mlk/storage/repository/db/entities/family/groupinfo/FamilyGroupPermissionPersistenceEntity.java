/*
 * Holds one permission of a family group as a database entity: a name and a nullable Boolean
 * status, linked to a group by familyGroupId. It is built through the nested Builder, which also
 * fills the inherited entityId, maxAge and cachedAt. equals and hashCode use entityId,
 * familyGroupId, name and status, and leave maxAge and cachedAt out.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class FamilyGroupPermissionPersistenceEntity extends BaseDbEntity implements IFamilyGroupPermissionPersistenceEntity {

    public static final String GROUP_ID = "group_id";

    public long familyGroupId;

    public String name;
    /**
     * A boxed Boolean, so status has three states: true, false, and null when it was never set.
     */
    public Boolean status;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FamilyGroupPermissionPersistenceEntity entity = (FamilyGroupPermissionPersistenceEntity) o;
        // Objects.equals treats two null statuses as equal, and null never equals true or false.
        return Objects.equals(entityId, entity.entityId) && Objects.equals(familyGroupId, entity.familyGroupId) && Objects.equals(name, entity.name) && Objects.equals(status, entity.status);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return hash(hash(hash(hashDefault(entityId), familyGroupId), name), status);
    }

    @Override
    public Boolean status() {
        // Returns the boxed value as it is, so callers that unbox it must handle null.
        return status;
    }

    @Override
    public String toString() {
        // Prints maxAge and cachedAt, which equals ignores. msisdn is not printed.
        return "FamilyGroupPermissionPersistenceEntity{" +
                "entityId=" + entityId +
                ", familyGroupId=" + familyGroupId +
                ", name='" + name + '\'' +
                ", status=" + status +
                ", maxAge=" + maxAge +
                ", cachedAt=" + cachedAt +
                '}';
    }

    public static final class Builder {
        public long entityId;
        public long maxAge;
        public long cachedAt;
        public Boolean status;
        public long familyGroupId;
        public String name;

        private Builder() {
        }

        public static Builder aFamilyGroupPermissionPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies all six builder fields. The inherited msisdn has no setter here.
         */
        public FamilyGroupPermissionPersistenceEntity build() {
            FamilyGroupPermissionPersistenceEntity familyGroupPermissionPersistenceEntity = new FamilyGroupPermissionPersistenceEntity();
            familyGroupPermissionPersistenceEntity.entityId = entityId;
            familyGroupPermissionPersistenceEntity.familyGroupId = familyGroupId;
            familyGroupPermissionPersistenceEntity.cachedAt = cachedAt;
            familyGroupPermissionPersistenceEntity.name = name;
            familyGroupPermissionPersistenceEntity.status = status;
            familyGroupPermissionPersistenceEntity.maxAge = maxAge;
            return familyGroupPermissionPersistenceEntity;
        }

        public Builder entityId(long entityId) {
            this.entityId = entityId;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        /**
         * Accepts null, which is also the value when this setter is never called.
         */
        public Builder status(Boolean status) {
            this.status = status;
            return this;
        }

        public Builder familyGroupId(long familyGroupId) {
            this.familyGroupId = familyGroupId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }
}
