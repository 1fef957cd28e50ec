/*
 * Holds one member's status row in the groups-info storage as a set of public mutable fields, read
 * through the interface getters and filled either directly or through the nested Builder. The
 * Builder copies only the six descriptive values (caption, change time, current status, expiration
 * date, name and status id) into a fresh entity. The member and invitation ids are never set by it
 * and stay null until a caller assigns the public fields. equals and hashCode cover the same field
 * set plus the inherited msisdn, and toString prints every field but msisdn.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGroupsInfoMemberStatusPersistenceEntity extends BaseDbEntity implements IMegaFamilyGroupsInfoMemberStatusPersistenceEntity {
    /**
     * Snake-case names for the three id fields; the two invitation names carry a
     * megafamily_groups_info_ prefix that member_id lacks.
     */
    public static final String MEMBER_ID = "member_id";
    public static final String ACTIVE_INVITATION_ID = "megafamily_groups_info_active_invitation_id";
    public static final String INACTIVE_INVITATION_ID = "megafamily_groups_info_inactive_invitation_id";

    @Override
    public boolean equals(Object o) {
        // Class equality via getClass rather than instanceof means a subclass instance never
        // equals a plain one, even with identical fields.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyGroupsInfoMemberStatusPersistenceEntity that = (MegaFamilyGroupsInfoMemberStatusPersistenceEntity) o;
        // msisdn is inherited rather than declared here, and the int subscriptionGroupStatusId is
        // boxed by Objects.equals but still compared by value. Any field added to this chain must
        // also go into hashCode so that equal entities keep equal hashes.
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(memberId, that.memberId)
                && Objects.equals(activeInvitationId, that.activeInvitationId)
                && Objects.equals(inactiveInvitationId, that.inactiveInvitationId)
                && Objects.equals(subscriptionGroupStatusId, that.subscriptionGroupStatusId)
                && Objects.equals(name, that.name)
                && Objects.equals(changeDateTime, that.changeDateTime)
                && Objects.equals(currentStatus, that.currentStatus)
                && Objects.equals(caption, that.caption)
                && Objects.equals(invitationExpirationDate, that.invitationExpirationDate);
    }

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public String getChangeDateTime() {
        return changeDateTime;
    }

    @Override
    public IMegaFamilyGroupsInfoCurrentStatusPersistenceEntity getCurrentStatus() {
        return currentStatus;
    }

    @Override
    public String getInvitationExpirationDate() {
        return invitationExpirationDate;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns 0 when neither the Builder nor a direct assignment set it, since the field is a
     * primitive int.
     */
    @Override
    public int getSubscriptionGroupStatusId() {
        return subscriptionGroupStatusId;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten values that equals compares; because the fields are public and
        // mutable, changing one after the entity is put in a HashSet or used as a HashMap key
        // leaves it filed under its old hash.
        return Objects.hash(msisdn, memberId, activeInvitationId, inactiveInvitationId, subscriptionGroupStatusId, name, changeDateTime, currentStatus, caption, invitationExpirationDate);
    }

    @Override
    public String toString() {
        // Omits msisdn, so two entities that differ only there print the same.
        return "MegaFamilyGroupsInfoMemberStatusPersistenceEntity{" +
                "memberId=" + memberId +
                ", activeInvitationId=" + activeInvitationId +
                ", inactiveInvitationId=" + inactiveInvitationId +
                ", subscriptionGroupStatusId=" + subscriptionGroupStatusId +
                ", name='" + name + '\'' +
                ", changeDateTime='" + changeDateTime + '\'' +
                ", caption='" + caption + '\'' +
                ", invitationExpirationDate='" + invitationExpirationDate + '\'' +
                ", currentStatus=" + currentStatus +
                '}';
    }

    /**
     * Each setter stores its value and returns the same builder, so calls chain. A builder can be
     * reused, and each build() call makes a new entity from whatever values it holds at that
     * moment.
     */
    public static final class Builder {
        private String caption;
        private String changeDateTime;
        /**
         * Typed as the concrete class although the entity getter returns the interface, so only
         * concrete instances can be passed in.
         */
        private MegaFamilyGroupsInfoCurrentStatusPersistenceEntity currentStatus;
        private String invitationExpirationDate;
        private String name;
        private int subscriptionGroupStatusId;

        private Builder() {
        }

        public static Builder anMegaFamilyGroupsInfoStatusPersistenceEntity() {
            return new Builder();
        }

        /**
         * Values not given default to null, or to 0 for the status id; memberId,
         * activeInvitationId and inactiveInvitationId are not touched here.
         */
        public MegaFamilyGroupsInfoMemberStatusPersistenceEntity build() {
            MegaFamilyGroupsInfoMemberStatusPersistenceEntity megaFamilyGroupsInfoStatusPersistenceEntity = new MegaFamilyGroupsInfoMemberStatusPersistenceEntity();
            megaFamilyGroupsInfoStatusPersistenceEntity.currentStatus = currentStatus;
            megaFamilyGroupsInfoStatusPersistenceEntity.subscriptionGroupStatusId = subscriptionGroupStatusId;
            megaFamilyGroupsInfoStatusPersistenceEntity.name = name;
            megaFamilyGroupsInfoStatusPersistenceEntity.invitationExpirationDate = invitationExpirationDate;
            megaFamilyGroupsInfoStatusPersistenceEntity.changeDateTime = changeDateTime;
            megaFamilyGroupsInfoStatusPersistenceEntity.caption = caption;
            return megaFamilyGroupsInfoStatusPersistenceEntity;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder changeDateTime(String changeDateTime) {
            this.changeDateTime = changeDateTime;
            return this;
        }

        public Builder currentStatus(MegaFamilyGroupsInfoCurrentStatusPersistenceEntity currentStatus) {
            this.currentStatus = currentStatus;
            return this;
        }

        public Builder invitationExpirationDate(String invitationExpirationDate) {
            this.invitationExpirationDate = invitationExpirationDate;
            return this;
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

    /**
     * Public and mutable, like every field below; the three ids have no getter in this class and
     * are read as fields.
     */
    public MegaFamilyGroupsInfoCurrentStatusPersistenceEntity currentStatus;

    /**
     * Boxed Long, so a missing id is null rather than 0; the Builder leaves all three ids null.
     */
    public Long memberId;

    public Long activeInvitationId;

    public Long inactiveInvitationId;

    public int subscriptionGroupStatusId;

    public String name;

    public String changeDateTime;

    public String caption;

    public String invitationExpirationDate;
}
