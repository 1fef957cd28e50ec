/*
 * Holds one balance entry of a family group member as a database entity: a type and a value
 * string, linked to a member by id, plus the id inherited from BaseDbEntity. Instances are made
 * through the nested Builder. equals, hashCode and toString all work over the same four fields:
 * entityId, familyGroupMemberId, type and value.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class FamilyGroupMemberBalancePersistenceEntity extends BaseDbEntity implements IFamilyGroupMemberBalancePersistenceEntity {

    public static final String MEMBER_ID = "member_id";

    /**
     * Id of the member this entry belongs to. It is 0 when the builder never sets it, since long
     * fields default to 0.
     */
    public long familyGroupMemberId;

    public String type;
    public String value;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FamilyGroupMemberBalancePersistenceEntity entity = (FamilyGroupMemberBalancePersistenceEntity) o;
        // Objects.equals boxes the two long ids before comparing them, and it matches null type or
        // value strings on both sides. Inherited fields such as maxAge and cachedAt take no part.
        return Objects.equals(entityId, entity.entityId) && Objects.equals(familyGroupMemberId, entity.familyGroupMemberId) && Objects.equals(type, entity.type) && Objects.equals(value, entity.value);
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Chains the same four fields that equals compares, starting from hashDefault of entityId,
        // so hashCode stays in step with equals.
        return hash(hash(hash(hashDefault(entityId), familyGroupMemberId), type), value);
    }

    @Override
    public String toString() {
        return "FamilyGroupMemberBalancePersistenceEntity{" +
                "entityId=" + entityId +
                ", familyGroupMemberId=" + familyGroupMemberId +
                ", type='" + type + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public static final class Builder {
        public long entityId;
        public long familyGroupMemberId;
        public String type;
        public String value;

        private Builder() {
        }

        public static Builder aFamilyGroupMemberBalancePersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies the four builder fields into a new entity. Inherited fields that have no builder
         * setter, such as maxAge and cachedAt, keep whatever the base class gives a new instance.
         */
        public FamilyGroupMemberBalancePersistenceEntity build() {
            FamilyGroupMemberBalancePersistenceEntity familyGroupMemberBalancePersistenceEntity = new FamilyGroupMemberBalancePersistenceEntity();
            familyGroupMemberBalancePersistenceEntity.entityId = entityId;
            familyGroupMemberBalancePersistenceEntity.familyGroupMemberId = familyGroupMemberId;
            familyGroupMemberBalancePersistenceEntity.type = type;
            familyGroupMemberBalancePersistenceEntity.value = value;
            return familyGroupMemberBalancePersistenceEntity;
        }

        public Builder entityId(long entityId) {
            this.entityId = entityId;
            return this;
        }

        public Builder familyGroupMemberId(long familyGroupMemberId) {
            this.familyGroupMemberId = familyGroupMemberId;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }
    }
}
