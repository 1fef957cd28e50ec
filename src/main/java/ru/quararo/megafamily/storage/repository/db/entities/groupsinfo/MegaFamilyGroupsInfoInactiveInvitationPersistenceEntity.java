/*
 * Stores one inactive-invitation record with the same shape as the active one: the invited number,
 * a name and a nested member-status entity, linked to a parent through parentId. Getters expose
 * these fields through the read-only interface. equals and hashCode use the inherited msisdn plus
 * all four own fields. The nested Builder sets only memberMsisdn, name and status, so parentId
 * stays null after build.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity extends BaseDbEntity implements IMegaFamilyGroupsInfoInactiveInvitationPersistenceEntity {
    public static final String PARENT_ID = "parent_id";

    /**
     * Boxed Long, null until assigned directly. It is part of equality, so the same invitation
     * under two parents compares unequal.
     */
    public Long parentId;

    public String memberMsisdn;

    public String name;

    /**
     * The concrete status type is kept here, and getStatus widens it to the interface. equals
     * delegates to the status object's own equals.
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
        // The exact class check rejects subclasses and null before the cast runs.
        if (object == null || getClass() != object.getClass()) return false;
        MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity that = (MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity) object;
        return Objects.equals(msisdn, that.msisdn) && Objects.equals(parentId, that.parentId) && Objects.equals(memberMsisdn, that.memberMsisdn) && Objects.equals(name, that.name) && Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        // Covers the same five values that equals compares, so equal invitations always hash
        // alike.
        return Objects.hash(msisdn, parentId, memberMsisdn, name, status);
    }

    @Override
    public String toString() {
        // The inherited msisdn is not printed, though it affects equality.
        return "MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity{" +
                "parentId=" + parentId +
                ", memberMsisdn='" + memberMsisdn + '\'' +
                ", name='" + name + '\'' +
                ", status=" + status +
                '}';
    }

    /**
     * Reachable only through the static factory below because its constructor is private.
     */
    public static final class Builder {
        private String memberMsisdn;
        private String name;
        private MegaFamilyGroupsInfoMemberStatusPersistenceEntity status;

        private Builder() {
        }

        /**
         * Returns a new, empty builder for this class on every call, so no state is carried over
         * between uses.
         */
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
         * Every call builds a separate inactive-invitation entity from the current builder values.
         * Repeated builds share the same status reference.
         */
        public MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity build() {
            MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity megaFamilyGroupsInfoInactiveInvitationPersistenceEntity = new MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity();
            megaFamilyGroupsInfoInactiveInvitationPersistenceEntity.memberMsisdn = this.memberMsisdn;
            megaFamilyGroupsInfoInactiveInvitationPersistenceEntity.name = this.name;
            megaFamilyGroupsInfoInactiveInvitationPersistenceEntity.status = this.status;
            return megaFamilyGroupsInfoInactiveInvitationPersistenceEntity;
        }
    }
}
