/*
 * Stores the status of a family group: an optional parent id, a numeric status id and a name, with
 * value equality and a Builder for the last two. equals and hashCode cover these three plus the
 * inherited msisdn, while toString shows only the three own fields.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGroupsInfoStatusPersistenceEntity extends BaseDbEntity implements IMegaFamilyGroupsInfoStatusPersistenceEntity {

    /**
     * Boxed so it can hold null; the Builder has no setter for it.
     */
    public Long parentId;
    public int subscriptionGroupStatusId;
    public String name;

    public static final String PARENT_ID = "parent_id";

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyGroupsInfoStatusPersistenceEntity that = (MegaFamilyGroupsInfoStatusPersistenceEntity) o;
        // Same negated-or chain as the group entity: false at the first differing field, true only
        // if msisdn, parentId, status id and name all match. The int status id is autoboxed for
        // Objects.equals.
        return !Objects.equals(msisdn, that.msisdn) ||
                !Objects.equals(parentId, that.parentId) ||
                !Objects.equals(subscriptionGroupStatusId, that.subscriptionGroupStatusId) ||
                !Objects.equals(name, that.name) ? false : true;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getSubscriptionGroupStatusId() {
        return subscriptionGroupStatusId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, parentId, subscriptionGroupStatusId, name);
    }

    @Override
    public String toString() {
        return "MegaFamilyGroupsInfoStatusPersistenceEntity{" +
                "parentId=" + parentId +
                ", subscriptionGroupStatusId=" + subscriptionGroupStatusId +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Sets only the status id and name; a status id never set stays 0 and a name never set stays
     * null.
     */
    public static final class Builder {
        private int subscriptionGroupStatusId;
        private String name;

        private Builder() {
        }

        public static Builder anMegaFamilyGroupsInfoStatusPersistenceEntity() {
            return new Builder();
        }

        /**
         * parentId and msisdn are left as the new entity starts with them, so callers needing them
         * assign the public fields after build.
         */
        public MegaFamilyGroupsInfoStatusPersistenceEntity build() {
            MegaFamilyGroupsInfoStatusPersistenceEntity megaFamilyGroupsInfoStatusPersistenceEntity = new MegaFamilyGroupsInfoStatusPersistenceEntity();
            megaFamilyGroupsInfoStatusPersistenceEntity.subscriptionGroupStatusId = this.subscriptionGroupStatusId;
            megaFamilyGroupsInfoStatusPersistenceEntity.name = this.name;
            return megaFamilyGroupsInfoStatusPersistenceEntity;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder subscriptionGroupStatusId(int subscriptionGroupStatusId) {
            this.subscriptionGroupStatusId = subscriptionGroupStatusId;
            return this;
        }
    }
}
