/*
 * One status value used at two levels by MegaFamilyGroupsInfoAdapter. The group status fills only
 * the id and name. A member status fills the caption, change time, invitation expiry, remaining
 * invite time and current status. Each has method tells whether its field was filled. Number and
 * object fields count as absent when zero or null, and string fields are judged by the base
 * class's hasStringValue. Instances come only from the nested Builder, which copies its values
 * into a new object on build.
 */
package ru.quararo.megafamily.logic.entities.groupsinfo;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.data.core.BaseEntity;

public class EntityMegaFamilyGroupsInfoStatus extends BaseEntity {

    /**
     * Zero stands for "not set" here, because hasSubscriptionGroupStatusId tests against zero and
     * the Builder's default is zero.
     */
    private int subscriptionGroupStatusId;
    private String name;
    private String changeDateTime;
    private EntityMegaFamilyGroupsInfoCurrentStatus currentStatus;
    private String caption;
    private String invitationExpirationDate;
    /**
     * A resource-backed display string that the adapter builds from the hours and minutes left
     * before the invitation expires. It is null when no remaining time could be derived.
     */
    private EntityString inviteTimeRemaining;

    public String getCaption() {
        return caption;
    }

    public String getChangeDateTime() {
        return changeDateTime;
    }

    public EntityMegaFamilyGroupsInfoCurrentStatus getCurrentStatus() {
        return currentStatus;
    }

    public String getInvitationExpirationDate() {
        return invitationExpirationDate;
    }

    public EntityString getInviteTimeRemaining() {
        return inviteTimeRemaining;
    }

    public String getName() {
        return name;
    }

    public int getSubscriptionGroupStatusId() {
        return subscriptionGroupStatusId;
    }

    /**
     * A real id of zero reads the same as an absent id, because the only test is against zero.
     */
    public boolean hasSubscriptionGroupStatusId() {
        return subscriptionGroupStatusId != 0;
    }

    /**
     * Presence of string fields is decided by the inherited hasStringValue rather than a plain
     * null check, so the rule for what counts as present lives in BaseEntity.
     */
    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasChangeDateTime() {
        return hasStringValue(changeDateTime);
    }

    /**
     * Object fields count as present whenever they are non-null, whatever their own contents are.
     */
    public boolean hasCurrentStatus() {
        return currentStatus != null;
    }

    public boolean hasInvitationExpirationDate() {
        return hasStringValue(invitationExpirationDate);
    }

    public boolean hasInviteTimeRemaining() {
        return inviteTimeRemaining != null;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    /**
     * Fields start at zero or null, so every field never set reads as absent through the matching
     * has method on the built status.
     */
    public static final class Builder {
        private int subscriptionGroupStatusId;
        private String name;
        private String changeDateTime;
        private EntityMegaFamilyGroupsInfoCurrentStatus currentStatus;
        private String caption;
        private String invitationExpirationDate;
        private EntityString inviteTimeRemaining;

        private Builder() {
        }

        /**
         * The adapter uses this one factory both for member statuses and for the group-level
         * status.
         */
        public static Builder anEntityMegaFamilyGroupsInfoMemberStatus() {
            return new Builder();
        }

        public Builder subscriptionGroupStatusId(int subscriptionGroupStatusId) {
            this.subscriptionGroupStatusId = subscriptionGroupStatusId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder changeDateTime(String changeDateTime) {
            this.changeDateTime = changeDateTime;
            return this;
        }

        public Builder currentStatus(EntityMegaFamilyGroupsInfoCurrentStatus currentStatus) {
            this.currentStatus = currentStatus;
            return this;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder invitationExpirationDate(String invitationExpirationDate) {
            this.invitationExpirationDate = invitationExpirationDate;
            return this;
        }

        public Builder inviteTimeRemaining(EntityString inviteTimeRemaining) {
            this.inviteTimeRemaining = inviteTimeRemaining;
            return this;
        }

        /**
         * Copies the current Builder values into a new status. Reference fields are shared with
         * the Builder's values, not rebuilt.
         */
        public EntityMegaFamilyGroupsInfoStatus build() {
            EntityMegaFamilyGroupsInfoStatus entityMegaFamilyGroupsInfoMemberStatus = new EntityMegaFamilyGroupsInfoStatus();
            entityMegaFamilyGroupsInfoMemberStatus.subscriptionGroupStatusId = subscriptionGroupStatusId;
            entityMegaFamilyGroupsInfoMemberStatus.name = name;
            entityMegaFamilyGroupsInfoMemberStatus.changeDateTime = changeDateTime;
            entityMegaFamilyGroupsInfoMemberStatus.currentStatus = currentStatus;
            entityMegaFamilyGroupsInfoMemberStatus.caption = caption;
            entityMegaFamilyGroupsInfoMemberStatus.invitationExpirationDate = invitationExpirationDate;
            entityMegaFamilyGroupsInfoMemberStatus.inviteTimeRemaining = inviteTimeRemaining;
            return entityMegaFamilyGroupsInfoMemberStatus;
        }
    }
}
