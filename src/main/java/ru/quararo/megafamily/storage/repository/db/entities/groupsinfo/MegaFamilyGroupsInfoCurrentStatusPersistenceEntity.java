/*
 * Stores one current-status record: a numeric status id, a name, an icon address, and reason code
 * and name, linked to a parent through parentId. Getters return the fields through the read-only
 * interface. Equality and hashing compare the inherited msisdn, parentId and all five own fields.
 * The nested Builder sets only the five own fields, so parentId stays null after build unless that
 * public field is assigned directly.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGroupsInfoCurrentStatusPersistenceEntity extends BaseDbEntity implements IMegaFamilyGroupsInfoCurrentStatusPersistenceEntity {
    public static final String PARENT_ID = "parent_id";

    public Long parentId;

    /**
     * Primitive int, so it defaults to 0 whenever the builder's memberStatusId is never called. An
     * explicitly set 0 therefore cannot be told apart from an unset value.
     */
    public int memberStatusId;

    public String name;

    public String iconUrl;

    public String reasonCode;

    public String reasonName;

    @Override
    public int getMemberStatusId() {
        return memberStatusId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getReasonCode() {
        return reasonCode;
    }

    @Override
    public String getReasonName() {
        return reasonName;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // An exact runtime class match is required, so subclass instances are never equal to this
        // class.
        if (object == null || getClass() != object.getClass()) return false;
        MegaFamilyGroupsInfoCurrentStatusPersistenceEntity that = (MegaFamilyGroupsInfoCurrentStatusPersistenceEntity) object;
        // Objects.equals on memberStatusId autoboxes both ints and compares them by value. For
        // example, ids 3 and 3 are equal, and two unset ids (both 0) are also equal.
        return Objects.equals(msisdn, that.msisdn) && Objects.equals(parentId, that.parentId) && Objects.equals(memberStatusId, that.memberStatusId) && Objects.equals(name, that.name) && Objects.equals(iconUrl, that.iconUrl) && Objects.equals(reasonCode, that.reasonCode) && Objects.equals(reasonName, that.reasonName);
    }

    @Override
    public int hashCode() {
        // Also boxes memberStatusId, and covers the same seven values as equals, so equal statuses
        // share a hash.
        return Objects.hash(msisdn, parentId, memberStatusId, name, iconUrl, reasonCode, reasonName);
    }

    @Override
    public String toString() {
        // Prints every own field but not the inherited msisdn that equals relies on.
        return "MegaFamilyGroupsInfoCurrentStatusPersistenceEntity{" +
                "parentId=" + parentId +
                ", memberStatusId=" + memberStatusId +
                ", name='" + name + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", reasonCode='" + reasonCode + '\'' +
                ", reasonName='" + reasonName + '\'' +
                '}';
    }

    /**
     * Its field order differs from the entity's, but build copies each one by name, so the order
     * has no effect.
     */
    public static final class Builder {
        private String reasonCode;
        /**
         * Starts at 0 like the entity field, so a builder without a memberStatusId call produces a
         * status with id 0.
         */
        private int memberStatusId;
        private String name;
        private String reasonName;
        private String iconUrl;

        private Builder() {
        }

        public static Builder anMegaFamilyGroupsInfoCurrentStatusPersistenceEntity() {
            return new Builder();
        }

        public Builder reasonCode(String reasonCode) {
            this.reasonCode = reasonCode;
            return this;
        }

        public Builder memberStatusId(int memberStatusId) {
            this.memberStatusId = memberStatusId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder reasonName(String reasonName) {
            this.reasonName = reasonName;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * Creates a new entity on every call and copies all five builder values into it.
         */
        public MegaFamilyGroupsInfoCurrentStatusPersistenceEntity build() {
            MegaFamilyGroupsInfoCurrentStatusPersistenceEntity megaFamilyGroupsInfoCurrentStatusPersistenceEntity = new MegaFamilyGroupsInfoCurrentStatusPersistenceEntity();
            megaFamilyGroupsInfoCurrentStatusPersistenceEntity.reasonCode = this.reasonCode;
            megaFamilyGroupsInfoCurrentStatusPersistenceEntity.memberStatusId = this.memberStatusId;
            megaFamilyGroupsInfoCurrentStatusPersistenceEntity.name = this.name;
            megaFamilyGroupsInfoCurrentStatusPersistenceEntity.reasonName = this.reasonName;
            megaFamilyGroupsInfoCurrentStatusPersistenceEntity.iconUrl = this.iconUrl;
            return megaFamilyGroupsInfoCurrentStatusPersistenceEntity;
        }
    }
}
