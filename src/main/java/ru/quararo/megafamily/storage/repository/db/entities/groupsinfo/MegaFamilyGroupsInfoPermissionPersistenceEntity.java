/*
 * Stores one named permission and its on/off state, tied to a parent record through parentId. The
 * nested Builder sets the name and state, leaving parentId null until assigned directly. equals
 * and hashCode cover those three plus the inherited msisdn, while toString prints all but msisdn.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGroupsInfoPermissionPersistenceEntity extends BaseDbEntity implements IMegaFamilyGroupsInfoPermissionPersistenceEntity {
    public static final String PARENT_ID = "parent_id";

    /**
     * Setters return the same builder for chaining; without a permissionStatus call, the built
     * entity gets false.
     */
    public static final class Builder {
        private String permissionName;
        private boolean permissionStatus;

        private Builder() {
        }

        public static Builder anMegaFamilyGroupsInfoPermissionPersistenceEntity() {
            return new Builder();
        }

        public MegaFamilyGroupsInfoPermissionPersistenceEntity build() {
            MegaFamilyGroupsInfoPermissionPersistenceEntity megaFamilyGroupsInfoPermissionPersistenceEntity = new MegaFamilyGroupsInfoPermissionPersistenceEntity();
            megaFamilyGroupsInfoPermissionPersistenceEntity.permissionStatus = permissionStatus;
            megaFamilyGroupsInfoPermissionPersistenceEntity.permissionName = permissionName;
            return megaFamilyGroupsInfoPermissionPersistenceEntity;
        }

        public Builder permissionName(String permissionName) {
            this.permissionName = permissionName;
            return this;
        }

        public Builder permissionStatus(boolean permissionStatus) {
            this.permissionStatus = permissionStatus;
            return this;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyGroupsInfoPermissionPersistenceEntity that = (MegaFamilyGroupsInfoPermissionPersistenceEntity) o;
        // permissionStatus is boxed by Objects.equals and compared by value, so two entries with
        // the same name and parent but a different state are not equal.
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(parentId, that.parentId)
                && Objects.equals(permissionName, that.permissionName)
                && Objects.equals(permissionStatus, that.permissionStatus);
    }

    @Override
    public String getPermissionName() {
        return permissionName;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field, which keeps equal permissions hashing alike; mutating
        // the public fields of an entity already in a hash collection leaves it under its old
        // hash.
        return Objects.hash(msisdn, parentId, permissionName, permissionStatus);
    }

    /**
     * Returns the raw flag; true and false are the only states, with no separate unknown value.
     */
    @Override
    public boolean isPermissionStatus() {
        return permissionStatus;
    }

    @Override
    public String toString() {
        return "MegaFamilyGroupsInfoPermissionPersistenceEntity{" +
                "parentId=" + parentId +
                ", permissionName='" + permissionName + '\'' +
                ", permissionStatus=" + permissionStatus +
                '}';
    }

    public Long parentId;

    public String permissionName;

    /**
     * A primitive boolean, so an entity never holds a null state; unset means false.
     */
    public boolean permissionStatus;
}
