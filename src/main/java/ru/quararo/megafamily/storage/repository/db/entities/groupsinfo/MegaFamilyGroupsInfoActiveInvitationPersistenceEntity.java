/*
 * Stores one active-invitation record: the invited member's number, a name and a nested
 * member-status entity, linked to a parent through parentId. Getters return these fields through
 * the read-only interface. Equality and hashing cover the inherited msisdn plus all four own
 * fields. The nested Builder fills only memberMsisdn, name and status, so parentId and any
 * inherited fields keep their defaults unless they are assigned through the public fields.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGroupsInfoActiveInvitationPersistenceEntity extends BaseDbEntity implements IMegaFamilyGroupsInfoActiveInvitationPersistenceEntity {
    public static final String PARENT_ID = "parent_id";

    /**
     * Boxed Long, so null until assigned. It takes part in equals and hashCode, so two otherwise
     * identical invitations under different parents are unequal.
     */
    public Long parentId;

    public String memberMsisdn;

    public String name;

    /**
     * Stored as the concrete class, but getStatus widens it to the interface type. equals compares
     * it with the status object's own equals.
     */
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
    public IMegaFamilyGroupsInfoMemberStatusPersistenceEntity getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // The exact class comparison means an instance of a subclass is never equal to an instance
        // of this class, even when every field matches.
        if (object == null || getClass() != object.getClass()) return false;
        MegaFamilyGroupsInfoActiveInvitationPersistenceEntity that = (MegaFamilyGroupsInfoActiveInvitationPersistenceEntity) object;
        return Objects.equals(msisdn, that.msisdn) && Objects.equals(parentId, that.parentId) && Objects.equals(memberMsisdn, that.memberMsisdn) && Objects.equals(name, that.name) && Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the five values that equals compares, so equal objects always produce
        // equal hashes.
        return Objects.hash(msisdn, parentId, memberMsisdn, name, status);
    }

    @Override
    public String toString() {
        // The inherited msisdn is left out of this text even though equals depends on it.
        return "MegaFamilyGroupsInfoActiveInvitationPersistenceEntity{" +
                "parentId=" + parentId +
                ", memberMsisdn='" + memberMsisdn + '\'' +
                ", name='" + name + '\'' +
                ", status=" + status +
                '}';
    }

    /**
     * The constructor is private, so a builder can only be obtained through the static factory
     * below.
     */
    public static final class Builder {
        private String memberMsisdn;
        private String name;
        private MegaFamilyGroupsInfoMemberStatusPersistenceEntity status;

        private Builder() {
        }

        public static Builder anMegaFamilyGroupsInfoActiveInvitationPersistenceEntity() {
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

        public Builder status(MegaFamilyGroupsInfoMemberStatusPersistenceEntity status) {
            this.status = status;
            return this;
        }

        /**
         * Each call creates a new entity from the builder's current values. Calling it again
         * yields a separate object that shares the same status reference.
         */
        public MegaFamilyGroupsInfoActiveInvitationPersistenceEntity build() {
            MegaFamilyGroupsInfoActiveInvitationPersistenceEntity megaFamilyGroupsInfoActiveInvitationPersistenceEntity = new MegaFamilyGroupsInfoActiveInvitationPersistenceEntity();
            megaFamilyGroupsInfoActiveInvitationPersistenceEntity.memberMsisdn = this.memberMsisdn;
            megaFamilyGroupsInfoActiveInvitationPersistenceEntity.name = this.name;
            megaFamilyGroupsInfoActiveInvitationPersistenceEntity.status = this.status;
            return megaFamilyGroupsInfoActiveInvitationPersistenceEntity;
        }
    }
}
