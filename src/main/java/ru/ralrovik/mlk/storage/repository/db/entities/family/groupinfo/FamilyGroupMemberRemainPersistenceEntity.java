/*
 * Holds one remain entry of a family group member as a database entity: type, value, measure unit,
 * valid-till text and an unlim flag, linked to a member by familyGroupMemberId. The nested Builder
 * fills these fields plus the inherited entityId, maxAge and cachedAt. equals and hashCode agree
 * on the same seven fields. Those fields include entityId but not maxAge or cachedAt, so the same
 * entry cached at different times still compares equal.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class FamilyGroupMemberRemainPersistenceEntity extends BaseDbEntity implements IFamilyGroupMemberRemainPersistenceEntity {

    public static final String MEMBER_ID = "member_id";

    public long familyGroupMemberId;

    /**
     * A plain boolean, so it is false unless the builder sets it.
     */
    public boolean unlim;
    public String type;
    public String value;
    public String measureUnit;
    /**
     * Kept as text; no date parsing happens here.
     */
    public String validTill;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FamilyGroupMemberRemainPersistenceEntity entity = (FamilyGroupMemberRemainPersistenceEntity) o;
        // Objects.equals boxes unlim before comparing. String fields that are null on both sides
        // still match.
        return Objects.equals(entityId, entity.entityId) && Objects.equals(familyGroupMemberId, entity.familyGroupMemberId) && Objects.equals(type, entity.type) && Objects.equals(value, entity.value) && Objects.equals(measureUnit, entity.measureUnit) && Objects.equals(validTill, entity.validTill) && Objects.equals(unlim, entity.unlim);
    }

    @Override
    public String getMeasureUnit() {
        return measureUnit;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getValidTill() {
        return validTill;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Runs a seven-step chain over the fields that equals compares, in a different order from
        // equals. The order changes only the hash value, not which entities match.
        return hash(hash(hash(hash(hash(hash(hashDefault(entityId), familyGroupMemberId), type), value), measureUnit), validTill), unlim);
    }

    @Override
    public boolean unlim() {
        return unlim;
    }

    @Override
    public String toString() {
        // Prints maxAge and cachedAt, which equals ignores, but not the inherited msisdn.
        return "FamilyGroupMemberRemainPersistenceEntity{" +
                "entityId=" + entityId +
                ", familyGroupMemberId=" + familyGroupMemberId +
                ", type='" + type + '\'' +
                ", value='" + value + '\'' +
                ", measureUnit='" + measureUnit + '\'' +
                ", validTill='" + validTill + '\'' +
                ", unlim=" + unlim +
                ", maxAge=" + maxAge +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * Builder fields are public, so they can be set directly as well as through the chained
     * setters. Each setter returns the same Builder.
     */
    public static final class Builder {
        public long entityId;
        public long maxAge;
        public long familyGroupMemberId;
        public String validTill;
        public boolean unlim;
        public String value;
        public String measureUnit;
        public String type;
        public long cachedAt;

        private Builder() {
        }

        public static Builder aFamilyGroupMemberRemainPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies all nine builder fields. msisdn has no builder setter, so it keeps the value a
         * new instance gets from the base class.
         */
        public FamilyGroupMemberRemainPersistenceEntity build() {
            FamilyGroupMemberRemainPersistenceEntity familyGroupMemberRemainPersistenceEntity = new FamilyGroupMemberRemainPersistenceEntity();
            familyGroupMemberRemainPersistenceEntity.maxAge = maxAge;
            familyGroupMemberRemainPersistenceEntity.familyGroupMemberId = familyGroupMemberId;
            familyGroupMemberRemainPersistenceEntity.validTill = validTill;
            familyGroupMemberRemainPersistenceEntity.entityId = entityId;
            familyGroupMemberRemainPersistenceEntity.unlim = unlim;
            familyGroupMemberRemainPersistenceEntity.value = value;
            familyGroupMemberRemainPersistenceEntity.measureUnit = measureUnit;
            familyGroupMemberRemainPersistenceEntity.type = type;
            familyGroupMemberRemainPersistenceEntity.cachedAt = cachedAt;
            return familyGroupMemberRemainPersistenceEntity;
        }

        public Builder entityId(long entityId) {
            this.entityId = entityId;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder familyGroupMemberId(long familyGroupMemberId) {
            this.familyGroupMemberId = familyGroupMemberId;
            return this;
        }

        public Builder validTill(String validTill) {
            this.validTill = validTill;
            return this;
        }

        public Builder unlim(boolean unlim) {
            this.unlim = unlim;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder measureUnit(String measureUnit) {
            this.measureUnit = measureUnit;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }
    }
}
