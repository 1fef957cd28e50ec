/*
 * Describes one family group as the current user sees it: permission flags saying which group
 * actions are allowed, member counts, a status id and name, the subscription group id, the current
 * member, and lists of members and invitations. Values are set once through the nested Builder and
 * read back through getters. There are no setters, so a built group changes only if a caller
 * mutates one of its lists or member objects. Text and list fields come with has* checks that go
 * through the Entity interface, while the flags and counts are primitives whose unset values are
 * false and 0.
 */
package ru.ralrovik.mlk.logic.entities.family;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityFamilyGroup implements Entity {

    private String ownerInfoDescription;
    /**
     * Every can* and show* flag is a primitive boolean, so a flag the Builder never sets reads as
     * false, the same as an explicit false.
     */
    private boolean canDeleteGroup;
    private boolean canEditMember;
    private boolean canRejectInvitation;
    private boolean showInvitation;
    /**
     * Primitive int, so an unset count reads as 0 and cannot be told apart from an explicit 0. For
     * example, a Builder given membersCount(3) but no membersCanAddCount yields getMembersCount()
     * 3 and getMembersCanAddCount() 0.
     */
    private int membersCanAddCount;
    private boolean canDeleteMember;
    private boolean canViewGroup;
    private boolean canLeaveGroup;
    /**
     * Filled through the Builder setter currentMember, whose parameter is named owner; hasOwner
     * tests this field.
     */
    private EntityFamilyGroupMember currentMember;
    private List<EntityFamilyGroupMember> invitations;
    private String subscriptionGroupId;
    private boolean canAddMember;
    /**
     * Numeric status code paired with groupStatusName; an unset id reads as 0.
     */
    private int groupStatusId;
    private boolean canAcceptInvitation;
    private boolean canDeclineInvitation;
    private int membersCount;
    private String groupStatusName;
    private List<EntityFamilyGroupMember> members;

    public String getOwnerInfoDescription() {
        return ownerInfoDescription;
    }

    public boolean hasOwnerInfoDescription() {
        return hasStringValue(ownerInfoDescription);
    }

    public boolean canDeleteGroup() {
        return canDeleteGroup;
    }

    public boolean canEditMember() {
        return canEditMember;
    }

    public boolean canRejectInvitation() {
        return canRejectInvitation;
    }

    public boolean showInvitation() {
        return showInvitation;
    }

    public int getMembersCanAddCount() {
        return membersCanAddCount;
    }

    public boolean canDeleteMember() {
        return canDeleteMember;
    }

    public boolean canViewGroup() {
        return canViewGroup;
    }

    public boolean canLeaveGroup() {
        return canLeaveGroup;
    }

    public EntityFamilyGroupMember getCurrentMember() {
        return currentMember;
    }

    /**
     * Returns true exactly when currentMember is non-null, the same field getCurrentMember
     * returns.
     */
    public boolean hasOwner() {
        return currentMember != null;
    }

    public List<EntityFamilyGroupMember> getInvitations() {
        return invitations;
    }

    /**
     * Checks the invitations list through hasListValue. showInvitation is a separate flag that
     * this check does not consult.
     */
    public boolean hasInvitations() {
        return hasListValue(invitations);
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    public boolean hasSubscriptionGroupId() {
        return hasStringValue(subscriptionGroupId);
    }

    public boolean canAddMember() {
        return canAddMember;
    }

    public int getGroupStatusId() {
        return groupStatusId;
    }

    public boolean canAcceptInvitation() {
        return canAcceptInvitation;
    }

    public boolean canDeclineInvitation() {
        return canDeclineInvitation;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public String getGroupStatusName() {
        return groupStatusName;
    }

    /**
     * Private, so outside code has no has* check for the status name and must test
     * getGroupStatusName itself.
     */
    private boolean hasGroupStatusName() {
        return hasStringValue(groupStatusName);
    }

    public List<EntityFamilyGroupMember> getMembers() {
        return members;
    }

    /**
     * Delegates to the Entity interface's hasListValue and looks only at the members list, not at
     * membersCount. The two are set independently, and nothing here keeps them in step.
     */
    public boolean hasMembers() {
        return hasListValue(members);
    }


    /**
     * Holds the same 19 fields as the entity; each setter stores its argument and returns this for
     * chaining.
     */
    public static final class Builder {
        private String ownerInfoDescription;
        private boolean canDeleteGroup;
        private boolean canEditMember;
        private boolean canRejectInvitation;
        private boolean showInvitation;
        private int membersCanAddCount;
        private boolean canDeleteMember;
        private boolean canViewGroup;
        private boolean canLeaveGroup;
        private EntityFamilyGroupMember currentMember;
        private List<EntityFamilyGroupMember> invitations;
        private String subscriptionGroupId;
        private boolean canAddMember;
        private int groupStatusId;
        private boolean canAcceptInvitation;
        private boolean canDeclineInvitation;
        private int membersCount;
        private String groupStatusName;
        private List<EntityFamilyGroupMember> members;

        private Builder() {
        }

        public static Builder anEntityFamilyGroup() {
            return new Builder();
        }

        public Builder ownerInfoDescription(String ownerInfoDescription) {
            this.ownerInfoDescription = ownerInfoDescription;
            return this;
        }

        public Builder canDeleteGroup(boolean canDeleteGroup) {
            this.canDeleteGroup = canDeleteGroup;
            return this;
        }

        public Builder canEditMember(boolean canEditMember) {
            this.canEditMember = canEditMember;
            return this;
        }

        public Builder canRejectInvitation(boolean canRejectInvitation) {
            this.canRejectInvitation = canRejectInvitation;
            return this;
        }

        public Builder showInvitation(boolean showInvitation) {
            this.showInvitation = showInvitation;
            return this;
        }

        public Builder membersCanAddCount(int membersCanAddCount) {
            this.membersCanAddCount = membersCanAddCount;
            return this;
        }

        public Builder canDeleteMember(boolean canDeleteMember) {
            this.canDeleteMember = canDeleteMember;
            return this;
        }

        public Builder canViewGroup(boolean canViewGroup) {
            this.canViewGroup = canViewGroup;
            return this;
        }

        public Builder canLeaveGroup(boolean canLeaveGroup) {
            this.canLeaveGroup = canLeaveGroup;
            return this;
        }

        /**
         * The parameter name differs from the field name, but the value lands in currentMember,
         * which getCurrentMember and hasOwner read.
         */
        public Builder currentMember(EntityFamilyGroupMember owner) {
            this.currentMember = owner;
            return this;
        }

        public Builder invitations(List<EntityFamilyGroupMember> invitations) {
            this.invitations = invitations;
            return this;
        }

        public Builder subscriptionGroupId(String subscriptionGroupId) {
            this.subscriptionGroupId = subscriptionGroupId;
            return this;
        }

        public Builder canAddMember(boolean canAddMember) {
            this.canAddMember = canAddMember;
            return this;
        }

        public Builder groupStatusId(int groupStatusId) {
            this.groupStatusId = groupStatusId;
            return this;
        }

        public Builder canAcceptInvitation(boolean canAcceptInvitation) {
            this.canAcceptInvitation = canAcceptInvitation;
            return this;
        }

        public Builder canDeclineInvitation(boolean canDeclineInvitation) {
            this.canDeclineInvitation = canDeclineInvitation;
            return this;
        }

        public Builder membersCount(int membersCount) {
            this.membersCount = membersCount;
            return this;
        }

        public Builder groupStatusName(String groupStatusName) {
            this.groupStatusName = groupStatusName;
            return this;
        }

        public Builder members(List<EntityFamilyGroupMember> members) {
            this.members = members;
            return this;
        }

        /**
         * Copies every builder field into a new instance. List and member references are shared,
         * not copied, so two builds from one Builder share the same lists.
         */
        public EntityFamilyGroup build() {
            EntityFamilyGroup entityFamilyGroup = new EntityFamilyGroup();
            entityFamilyGroup.ownerInfoDescription = this.ownerInfoDescription;
            entityFamilyGroup.groupStatusName = this.groupStatusName;
            entityFamilyGroup.canRejectInvitation = this.canRejectInvitation;
            entityFamilyGroup.canLeaveGroup = this.canLeaveGroup;
            entityFamilyGroup.canDeleteGroup = this.canDeleteGroup;
            entityFamilyGroup.canViewGroup = this.canViewGroup;
            entityFamilyGroup.canAddMember = this.canAddMember;
            entityFamilyGroup.canDeclineInvitation = this.canDeclineInvitation;
            entityFamilyGroup.subscriptionGroupId = this.subscriptionGroupId;
            entityFamilyGroup.invitations = this.invitations;
            entityFamilyGroup.canEditMember = this.canEditMember;
            entityFamilyGroup.showInvitation = this.showInvitation;
            entityFamilyGroup.groupStatusName = this.groupStatusName;
            entityFamilyGroup.canDeleteMember = this.canDeleteMember;
            entityFamilyGroup.currentMember = this.currentMember;
            entityFamilyGroup.groupStatusId = this.groupStatusId;
            entityFamilyGroup.canAcceptInvitation = this.canAcceptInvitation;
            entityFamilyGroup.membersCount = this.membersCount;
            entityFamilyGroup.membersCanAddCount = this.membersCanAddCount;
            entityFamilyGroup.members = this.members;
            return entityFamilyGroup;
        }
    }
}
