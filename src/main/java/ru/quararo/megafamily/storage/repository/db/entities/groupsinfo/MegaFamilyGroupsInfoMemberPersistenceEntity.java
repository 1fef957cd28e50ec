/*
 * Stores one group member: number, name, caption and a nested member-status entity, linked to a
 * parent through parentId. Getters return the fields through the read-only interface. equals
 * compares the inherited msisdn, parentId and all four own fields, while hashCode uses all of
 * those except caption. The nested Builder sets the four own fields and leaves parentId null.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGroupsInfoMemberPersistenceEntity extends BaseDbEntity implements IMegaFamilyGroupsInfoMemberPersistenceEntity {
    public static final String PARENT_ID = "parent_id";

    /**
     * Boxed Long that stays null after build. It takes part in both equals and hashCode.
     */
    public Long parentId;

    public String memberMsisdn;

    public String name;

    /**
     * Compared in equals but not hashed, so two members differing only in caption are unequal yet
     * always produce the same hash.
     */
    public String caption;

    public MegaFamilyGroupsInfoMemberStatusPersistenceEntity status;

    @Override
    public String getMemberMsisdn() {
        return memberMsisdn;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public IMegaFamilyGroupsInfoMemberStatusPersistenceEntity getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Only the exact same runtime class can be equal, so subclasses never match.
        if (object == null || getClass() != object.getClass()) return false;
        MegaFamilyGroupsInfoMemberPersistenceEntity that = (MegaFamilyGroupsInfoMemberPersistenceEntity) object;
        // Every field is compared null-safely with Objects.equals, so two null captions or two
        // null statuses count as equal.
        return Objects.equals(msisdn, that.msisdn) && Objects.equals(parentId, that.parentId) && Objects.equals(memberMsisdn, that.memberMsisdn) && Objects.equals(name, that.name) && Objects.equals(status, that.status) && Objects.equals(caption, that.caption);
    }

    @Override
    public int hashCode() {
        // Hashes a subset of what equals checks. Equal members still get equal hashes, because any
        // pair that passes equals also matches on these five values.
        return Objects.hash(msisdn, parentId, memberMsisdn, name, status);
    }

    @Override
    public String toString() {
        // Prints caption and status but leaves out the inherited msisdn.
        return "MegaFamilyGroupsInfoMemberPersistenceEntity{" +
                "parentId=" + parentId +
                ", memberMsisdn='" + memberMsisdn + '\'' +
                ", name='" + name + '\'' +
                ", caption='" + caption + '\'' +
                ", status=" + status +
                '}';
    }

    /**
     * Keeps pending member values until build. The private constructor means callers must go
     * through the static factory.
     */
    public static final class Builder {
        private String memberMsisdn;
        private String name;
        private String caption;
        private MegaFamilyGroupsInfoMemberStatusPersistenceEntity status;

        private Builder() {
        }

        public static Builder anMegaFamilyGroupsInfoMemberPersistenceEntity() {
            return new Builder();
        }

        public Builder memberMsisdn(String memberMsisdn) {
            this.memberMsisdn = memberMsisdn;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder status(MegaFamilyGroupsInfoMemberStatusPersistenceEntity status) {
            this.status = status;
            return this;
        }

        /**
         * Copies the four builder values into a new entity on each call. The assignment order here
         * has no effect.
         */
        public MegaFamilyGroupsInfoMemberPersistenceEntity build() {
            MegaFamilyGroupsInfoMemberPersistenceEntity megaFamilyGroupsInfoMemberPersistenceEntity = new MegaFamilyGroupsInfoMemberPersistenceEntity();
            megaFamilyGroupsInfoMemberPersistenceEntity.name = this.name;
            megaFamilyGroupsInfoMemberPersistenceEntity.status = this.status;
            megaFamilyGroupsInfoMemberPersistenceEntity.caption = this.caption;
            megaFamilyGroupsInfoMemberPersistenceEntity.memberMsisdn = this.memberMsisdn;
            return megaFamilyGroupsInfoMemberPersistenceEntity;
        }
    }
}
