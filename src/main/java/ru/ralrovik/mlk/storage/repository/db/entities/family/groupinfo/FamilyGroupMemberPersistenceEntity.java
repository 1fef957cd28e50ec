/*
 * Holds one member of a family group as a database entity: name, balance text, status id and name,
 * status change time, a data number and an owner flag, tied to a group by familyGroupId. Each
 * member owns two child lists, remains and balances, which the getters hand out as new copies
 * typed by their read-only interfaces. The nested Builder collects every field, including the
 * inherited msisdn, maxAge, cachedAt and entityId, and passes its lists to the entity by
 * reference. equals and hashCode cover the member's own fields and both lists, but leave out every
 * inherited field.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class FamilyGroupMemberPersistenceEntity extends BaseDbEntity implements IFamilyGroupMemberPersistenceEntity {

    public static final String GROUP_ID = "group_id";

    public long familyGroupId;
    public String name;
    public String balance;
    public String statusChangeDataTime;
    public int memberStatusId;
    public String memberStatusName;
    public String dataMsisdn;
    public boolean isOwner;

    /**
     * Both lists start empty, so a member made with new has non-null lists. The builder replaces
     * them with its own lists.
     */
    public List<FamilyGroupMemberRemainPersistenceEntity> remains = new ArrayList<>();
    public List<FamilyGroupMemberBalancePersistenceEntity> balances = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FamilyGroupMemberPersistenceEntity entity = (FamilyGroupMemberPersistenceEntity) o;
        // entityId and the other inherited fields are not compared, so two rows with different ids
        // but the same content are equal. The child lists are compared through
        // UtilCollections.equal rather than List.equals.
        return Objects.equals(familyGroupId, entity.familyGroupId) && Objects.equals(memberStatusId, entity.memberStatusId) && Objects.equals(name, entity.name) && Objects.equals(balance, entity.balance) && Objects.equals(statusChangeDataTime, entity.statusChangeDataTime) && Objects.equals(memberStatusName, entity.memberStatusName) && Objects.equals(dataMsisdn, entity.dataMsisdn) && UtilCollections.equal(remains, entity.remains) && UtilCollections.equal(balances, entity.balances) && Objects.equals(isOwner, entity.isOwner);
    }

    @Override
    public String getBalance() {
        return balance;
    }

    @Override
    public List<IFamilyGroupMemberBalancePersistenceEntity> getBalances() {
        // Returns a new list, so callers can add or remove items without touching the entity's
        // list, though the element objects are still shared. The copy also lets the result be
        // typed by the interface. If balances was set to null, the ArrayList copy constructor
        // throws NullPointerException.
        return new ArrayList<>(balances);
    }

    @Override
    public String getDataMsisdn() {
        return dataMsisdn;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<IFamilyGroupMemberRemainPersistenceEntity> getRemains() {
        // Uses the same copying as getBalances, for the remains list.
        return new ArrayList<>(remains);
    }

    @Override
    public String getStatusChangeDataTime() {
        return statusChangeDataTime;
    }

    @Override
    public int getStatusId() {
        return memberStatusId;
    }

    @Override
    public String getStatusName() {
        return memberStatusName;
    }

    @Override
    public int hashCode() {
        // Folds in the ten fields that equals uses, starting from familyGroupId, so entityId and
        // the other inherited fields never change the hash.
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(familyGroupId), name), balance), statusChangeDataTime), memberStatusId), memberStatusName), dataMsisdn), isOwner), remains), balances);
    }

    @Override
    public boolean isOwner() {
        return isOwner;
    }

    @Override
    public String toString() {
        // Unlike equals and hashCode, the text also prints the inherited entityId, msisdn, maxAge
        // and cachedAt.
        return "FamilyGroupMemberPersistenceEntity{" +
                "familyGroupId=" + familyGroupId +
                ", name='" + name + '\'' +
                ", balance='" + balance + '\'' +
                ", statusChangeDataTime='" + statusChangeDataTime + '\'' +
                ", memberStatusId=" + memberStatusId +
                ", memberStatusName='" + memberStatusName + '\'' +
                ", dataMsisdn='" + dataMsisdn + '\'' +
                ", isOwner=" + isOwner +
                ", remains=" + remains +
                ", balances=" + balances +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * A Builder can be reused, and each build() returns a new entity. Two entities built from the
     * same Builder share the same remains and balances list objects.
     */
    public static final class Builder {
        /**
         * A boxed Long that build() sets straight into the inherited msisdn field.
         */
        public Long msisdn;
        public String name;
        public long maxAge;
        public boolean isOwner;
        public String statusChangeDataTime;
        public long cachedAt;
        public int memberStatusId;
        public long entityId;
        public String dataMsisdn;
        public String balance;
        /**
         * Each Builder starts with its own empty lists, so an entity built without calling
         * remains() or balances() still gets non-null lists.
         */
        public List<FamilyGroupMemberRemainPersistenceEntity> remains = new ArrayList<>();
        public List<FamilyGroupMemberBalancePersistenceEntity> balances = new ArrayList<>();
        public String memberStatusName;
        public long familyGroupId;

        private Builder() {
        }

        public static Builder aFamilyGroupMemberPersistenceEntity() {
            return new Builder();
        }

        /**
         * Assigns every builder field, inherited ones included. The lists are handed over as they
         * are, so later changes to a list passed to remains() or balances() show up in the entity.
         */
        public FamilyGroupMemberPersistenceEntity build() {
            FamilyGroupMemberPersistenceEntity familyGroupMemberPersistenceEntity = new FamilyGroupMemberPersistenceEntity();
            familyGroupMemberPersistenceEntity.msisdn = msisdn;
            familyGroupMemberPersistenceEntity.name = name;
            familyGroupMemberPersistenceEntity.maxAge = maxAge;
            familyGroupMemberPersistenceEntity.isOwner = isOwner;
            familyGroupMemberPersistenceEntity.statusChangeDataTime = statusChangeDataTime;
            familyGroupMemberPersistenceEntity.cachedAt = cachedAt;
            familyGroupMemberPersistenceEntity.memberStatusId = memberStatusId;
            familyGroupMemberPersistenceEntity.entityId = entityId;
            familyGroupMemberPersistenceEntity.balances = balances;
            familyGroupMemberPersistenceEntity.dataMsisdn = dataMsisdn;
            familyGroupMemberPersistenceEntity.balance = balance;
            familyGroupMemberPersistenceEntity.remains = remains;
            familyGroupMemberPersistenceEntity.memberStatusName = memberStatusName;
            familyGroupMemberPersistenceEntity.familyGroupId = familyGroupId;
            return familyGroupMemberPersistenceEntity;
        }

        public Builder msisdn(Long msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder isOwner(boolean isOwner) {
            this.isOwner = isOwner;
            return this;
        }

        public Builder statusChangeDataTime(String statusChangeDataTime) {
            this.statusChangeDataTime = statusChangeDataTime;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder memberStatusId(int memberStatusId) {
            this.memberStatusId = memberStatusId;
            return this;
        }

        public Builder entityId(long entityId) {
            this.entityId = entityId;
            return this;
        }

        public Builder dataMsisdn(String dataMsisdn) {
            this.dataMsisdn = dataMsisdn;
            return this;
        }

        public Builder balance(String balance) {
            this.balance = balance;
            return this;
        }

        /**
         * Stores the caller's list itself. Passing null replaces the default empty list and makes
         * getRemains throw.
         */
        public Builder remains(List<FamilyGroupMemberRemainPersistenceEntity> remains) {
            this.remains = remains;
            return this;
        }

        public Builder memberStatusName(String memberStatusName) {
            this.memberStatusName = memberStatusName;
            return this;
        }

        public Builder familyGroupId(long familyGroupId) {
            this.familyGroupId = familyGroupId;
            return this;
        }

        public Builder balances(List<FamilyGroupMemberBalancePersistenceEntity> balances) {
            this.balances = balances;
            return this;
        }
    }
}
