/*
 * An immutable set of five yes/no flags, one for each group action: accept, reject or decline an
 * invitation, add a member, and delete the group. The constructor is private, so instances are
 * only made through the nested Builder. The Builder's fields start as false, so any action whose
 * flag is never set stays disabled. In this document, MegaFamilyGroupsInfoAdapter fills the
 * Builder by matching permission names from stored records.
 */
package ru.quararo.megafamily.logic.entities.groupsinfo;

import ru.quararo.components.logic.entities.Entity;

public class EntityMegaFamilyGroupsInfoPermissions implements Entity {

    private boolean isAcceptInvitationEnabled;
    private boolean isRejectInvitationEnabled;
    private boolean isDeclineInvitationEnabled;
    private boolean isAddMemberEnabled;
    private boolean isDeleteGroupEnabled;

    /**
     * Private so that the Builder's build method is the only way to create an instance, and no
     * flag can change after that.
     */
    private EntityMegaFamilyGroupsInfoPermissions() {
    }

    public boolean isAcceptInvitationEnabled() {
        return isAcceptInvitationEnabled;
    }

    public boolean isRejectInvitationEnabled() {
        return isRejectInvitationEnabled;
    }

    public boolean isDeclineInvitationEnabled() {
        return isDeclineInvitationEnabled;
    }

    public boolean isAddMemberEnabled() {
        return isAddMemberEnabled;
    }

    public boolean isDeleteGroupEnabled() {
        return isDeleteGroupEnabled;
    }

    /**
     * A mutable collector for the five flags. Each setter returns the same Builder so calls can be
     * chained, and calling a setter twice keeps only the later value.
     */
    public static final class Builder {
        private boolean isAcceptInvitationEnabled;
        private boolean isRejectInvitationEnabled;
        private boolean isDeclineInvitationEnabled;
        private boolean isAddMemberEnabled;
        private boolean isDeleteGroupEnabled;

        private Builder() {
        }

        public static Builder anEntityMegaFamilyGroupInfoPermissions() {
            return new Builder();
        }

        public Builder acceptInvitationEnabled(boolean isAcceptInvitationEnabled) {
            this.isAcceptInvitationEnabled = isAcceptInvitationEnabled;
            return this;
        }

        public Builder rejectInvitationEnabled(boolean isRejectInvitationEnabled) {
            this.isRejectInvitationEnabled = isRejectInvitationEnabled;
            return this;
        }

        public Builder declineInvitationEnabled(boolean isDeclineInvitationEnabled) {
            this.isDeclineInvitationEnabled = isDeclineInvitationEnabled;
            return this;
        }

        public Builder addMemberEnabled(boolean isAddMemberEnabled) {
            this.isAddMemberEnabled = isAddMemberEnabled;
            return this;
        }

        public Builder deleteGroupEnabled(boolean isDeleteGroupEnabled) {
            this.isDeleteGroupEnabled = isDeleteGroupEnabled;
            return this;
        }

        /**
         * Copies the Builder's current values into a new instance. Setters called later on the
         * same Builder do not change instances that were already built, so one Builder can produce
         * several independent snapshots.
         */
        public EntityMegaFamilyGroupsInfoPermissions build() {
            EntityMegaFamilyGroupsInfoPermissions entityMegaFamilyGroupsInfoPermissions = new EntityMegaFamilyGroupsInfoPermissions();
            entityMegaFamilyGroupsInfoPermissions.isAcceptInvitationEnabled = isAcceptInvitationEnabled;
            entityMegaFamilyGroupsInfoPermissions.isRejectInvitationEnabled = isRejectInvitationEnabled;
            entityMegaFamilyGroupsInfoPermissions.isDeclineInvitationEnabled = isDeclineInvitationEnabled;
            entityMegaFamilyGroupsInfoPermissions.isAddMemberEnabled = isAddMemberEnabled;
            entityMegaFamilyGroupsInfoPermissions.isDeleteGroupEnabled = isDeleteGroupEnabled;
            return entityMegaFamilyGroupsInfoPermissions;
        }
    }
}
