/*
 * Holds a family group as a database entity: status id and name, subscription group id, owner
 * description and number, an isEmpty flag, and two child lists of members and permissions. Members
 * carry their own remains and balances, so one group holds a tree of entities. The getters return
 * copies of the child lists typed by their interfaces. The nested Builder fills every field, maps
 * groupStatusId and groupStatusName onto statusId and statusName, and hands its lists over by
 * reference. equals and hashCode cover msisdn, entityId and every field the class declares, and
 * leave maxAge and cachedAt out.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class FamilyGroupPersistenceEntity extends BaseDbEntity implements IFamilyGroupPersistenceEntity {

    public int statusId;
    public String statusName;
    public String subscriptionGroupId;
    public String ownerInfoDescription;
    public String ownerMsisdn;
    /**
     * A stored flag set through the builder. It is not worked out from members, so a group built
     * that way can have members and still report isEmpty as true.
     */
    public boolean isEmpty;

    /**
     * Both lists start empty, so a group made with new has non-null lists. The builder swaps in
     * its own lists.
     */
    public List<FamilyGroupMemberPersistenceEntity> members = new ArrayList<>();
    public List<FamilyGroupPermissionPersistenceEntity> permissions = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FamilyGroupPersistenceEntity entity = (FamilyGroupPersistenceEntity) o;
        // Unlike the member entity, this also compares the inherited msisdn and entityId. Member
        // lists go through UtilCollections.equal, so group equality also depends on how members
        // compare.
        return Objects.equals(msisdn, entity.msisdn) && Objects.equals(entityId, entity.entityId) && Objects.equals(statusId, entity.statusId) && Objects.equals(subscriptionGroupId, entity.subscriptionGroupId) && Objects.equals(statusName, entity.statusName) && Objects.equals(ownerInfoDescription, entity.ownerInfoDescription) && Objects.equals(ownerMsisdn, entity.ownerMsisdn) && UtilCollections.equal(members, entity.members) && UtilCollections.equal(permissions, entity.permissions) && Objects.equals(isEmpty, entity.isEmpty);
    }

    @Override
    public List<IFamilyGroupMemberPersistenceEntity> getMembers() {
        // Returns a copy, so changing the result leaves the group unchanged, while the member
        // objects stay shared. A null members list makes the ArrayList copy constructor throw
        // NullPointerException.
        return new ArrayList<>(members);
    }

    @Override
    public String getOwnerInfoDescription() {
        return ownerInfoDescription;
    }

    @Override
    public String getOwnerMsisdn() {
        return ownerMsisdn;
    }

    @Override
    public List<IFamilyGroupPermissionPersistenceEntity> getPermissions() {
        // Uses the same copy rule as getMembers, for permissions.
        return new ArrayList<>(permissions);
    }


    @Override
    public int getStatusId() {
        return statusId;
    }

    @Override
    public String getStatusName() {
        return statusName;
    }

    @Override
    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    @Override
    public int hashCode() {
        // Runs a ten-step chain over the fields that equals compares. maxAge and cachedAt stay
        // out, so refreshing cache times does not change the hash.
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(msisdn), entityId), subscriptionGroupId), statusId), statusName), ownerInfoDescription), ownerMsisdn), members), permissions), isEmpty);
    }

    @Override
    public boolean isEmpty() {
        return isEmpty;
    }

    @Override
    public String toString() {
        // Labels statusId and statusName as groupStatusId and groupStatusName, matching the
        // Builder's names rather than the field names.
        return "FamilyGroupPersistenceEntity{" +
                "msisdn=" + msisdn +
                ", entityId=" + entityId +
                ", subscriptionGroupId='" + subscriptionGroupId + '\'' +
                ", groupStatusId=" + statusId +
                ", groupStatusName='" + statusName + '\'' +
                ", ownerInfoDescription='" + ownerInfoDescription + '\'' +
                ", ownerMsisdn='" + ownerMsisdn + '\'' +
                ", members=" + members +
                ", permissions=" + permissions +
                ", maxAge=" + maxAge +
                ", cachedAt=" + cachedAt +
                ", isEmpty=" + isEmpty +
                '}';
    }

    public static final class Builder {
        public long maxAge;
        public long msisdn;
        public long entityId;
        public long cachedAt;
        public String ownerInfoDescription;
        public String ownerMsisdn;
        /**
         * Each Builder gets its own empty lists, but two entities built from one Builder share
         * those lists.
         */
        public List<FamilyGroupMemberPersistenceEntity> members = new ArrayList<>();
        public int groupStatusId;
        public String subscriptionGroupId;
        public String groupStatusName;
        public List<FamilyGroupPermissionPersistenceEntity> permissions = new ArrayList<>();
        public boolean isEmpty;

        private Builder() {
        }

        public static Builder aFamilyGroupPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies groupStatusName into statusName and groupStatusId into statusId; the other fields
         * keep their names. The lists are assigned, not copied.
         */
        public FamilyGroupPersistenceEntity build() {
            FamilyGroupPersistenceEntity familyGroupPersistenceEntity = new FamilyGroupPersistenceEntity();
            familyGroupPersistenceEntity.maxAge = maxAge;
            familyGroupPersistenceEntity.statusName = groupStatusName;
            familyGroupPersistenceEntity.subscriptionGroupId = subscriptionGroupId;
            familyGroupPersistenceEntity.permissions = permissions;
            familyGroupPersistenceEntity.msisdn = msisdn;
            familyGroupPersistenceEntity.entityId = entityId;
            familyGroupPersistenceEntity.cachedAt = cachedAt;
            familyGroupPersistenceEntity.ownerInfoDescription = ownerInfoDescription;
            familyGroupPersistenceEntity.ownerMsisdn = ownerMsisdn;
            familyGroupPersistenceEntity.members = members;
            familyGroupPersistenceEntity.statusId = groupStatusId;
            familyGroupPersistenceEntity.isEmpty = isEmpty;
            return familyGroupPersistenceEntity;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        /**
         * Takes a primitive long, unlike the member Builder, which takes a boxed Long msisdn.
         */
        public Builder msisdn(long msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        public Builder entityId(long entityId) {
            this.entityId = entityId;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder ownerInfoDescription(String ownerInfoDescription) {
            this.ownerInfoDescription = ownerInfoDescription;
            return this;
        }

        public Builder ownerMsisdn(String ownerMsisdn) {
            this.ownerMsisdn = ownerMsisdn;
            return this;
        }

        public Builder members(List<FamilyGroupMemberPersistenceEntity> members) {
            this.members = members;
            return this;
        }

        public Builder groupStatusId(int groupStatusId) {
            this.groupStatusId = groupStatusId;
            return this;
        }

        public Builder subscriptionGroupId(String subscriptionGroupId) {
            this.subscriptionGroupId = subscriptionGroupId;
            return this;
        }

        public Builder groupStatusName(String groupStatusName) {
            this.groupStatusName = groupStatusName;
            return this;
        }

        public Builder permissions(List<FamilyGroupPermissionPersistenceEntity> permissions) {
            this.permissions = permissions;
            return this;
        }

        /**
         * Sets the flag as given; nothing checks it against the members list.
         */
        public Builder isEmpty(boolean isEmpty) {
            this.isEmpty = isEmpty;
            return this;
        }
    }
}
