/*
 * Holds one stored snapshot of a family group's info as public fields. These are text fields,
 * display flags, nested status, owner and members-info entities, and five lists of child entities.
 * Instances are made either by assigning fields directly or through the nested Builder, which
 * gathers values and copies them into a fresh entity in build. Readers go through the interface
 * getters, which hand out list copies typed to the child interfaces. equals and hashCode both work
 * over the same seventeen values, including the inherited msisdn.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class MegaFamilyGroupsInfoPersistenceEntity extends BaseDbEntity implements IMegaFamilyGroupsInfoPersistenceEntity {

    public String title;
    public String memberCaption;
    public String siteUrl;
    public String subscriptionGroupId;
    public String role;
    public boolean showActiveInvitations;
    public boolean showInactiveInvitations;
    /**
     * Plain stored flag returned by isEmpty(); it is set explicitly and is not worked out from
     * whether the lists hold anything.
     */
    public boolean isEmpty;

    public MegaFamilyGroupsInfoStatusPersistenceEntity status;
    public MegaFamilyGroupsInfoOwnerInfoPersistenceEntity ownerInfo;
    public MegaFamilyGroupsInfoMembersInfoPersistenceEntity membersInfo;

    /**
     * Any of the five lists may be null; the getters turn null into an empty list, while equals,
     * hashCode and toString see the raw field.
     */
    public List<MegaFamilyGroupsInfoMemberPersistenceEntity> members;
    public List<MegaFamilyGroupsInfoActiveInvitationPersistenceEntity> activeInvitations;
    public List<MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity> inactiveInvitations;
    public List<MegaFamilyGroupsInfoPermissionPersistenceEntity> permissions;
    public List<MegaFamilyGroupsInfoBadgePersistenceEntity> badges;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyGroupsInfoPersistenceEntity that = (MegaFamilyGroupsInfoPersistenceEntity) o;
        // Chains one negated check per field with ||, and the ternary binds looser than ||, so it
        // applies to the whole chain: false at the first mismatch, true only when all seventeen
        // values match. Scalars and nested entities use Objects.equals, which treats two nulls as
        // equal and autoboxes the booleans; the lists go through UtilCollections.equal.
        return !Objects.equals(msisdn, that.msisdn) ||
                !Objects.equals(title, that.title) ||
                !Objects.equals(memberCaption, that.memberCaption) ||
                !Objects.equals(siteUrl, that.siteUrl) ||
                !Objects.equals(subscriptionGroupId, that.subscriptionGroupId) ||
                !Objects.equals(status, that.status) ||
                !UtilCollections.equal(badges, that.badges) ||
                !Objects.equals(ownerInfo, that.ownerInfo) ||
                !Objects.equals(membersInfo, that.membersInfo) ||
                !UtilCollections.equal(members, that.members) ||
                !UtilCollections.equal(activeInvitations, that.activeInvitations) ||
                !UtilCollections.equal(inactiveInvitations, that.inactiveInvitations) ||
                !Objects.equals(role, that.role) ||
                !UtilCollections.equal(permissions, that.permissions) ||
                !Objects.equals(showActiveInvitations, that.showActiveInvitations) ||
                !Objects.equals(showInactiveInvitations, that.showInactiveInvitations) ||
                !Objects.equals(isEmpty, that.isEmpty) ? false : true;
    }

    @Override
    public List<IMegaFamilyGroupsInfoActiveInvitationPersistenceEntity> getActiveInvitations() {
        // Copying into a new ArrayList widens the element type from the concrete entity to its
        // interface and keeps callers' edits off the stored list, though the elements themselves
        // are shared. A null field yields the immutable empty list, so adding to that result
        // throws.
        return activeInvitations != null ? new ArrayList<>(activeInvitations) : Collections.emptyList();
    }

    @Override
    public List<IMegaFamilyGroupsInfoBadgePersistenceEntity> getBadges() {
        // Same null-to-empty and copy handling as getActiveInvitations; the other list getters
        // below follow it too.
        return badges != null ? new ArrayList<>(badges) : Collections.emptyList();
    }

    @Override
    public List<IMegaFamilyGroupsInfoInactiveInvitationPersistenceEntity> getInactiveInvitations() {
        return inactiveInvitations != null ? new ArrayList<>(inactiveInvitations) : Collections.emptyList();
    }

    @Override
    public String getMemberCaption() {
        return memberCaption;
    }

    @Override
    public List<IMegaFamilyGroupsInfoMemberPersistenceEntity> getMembers() {
        return members != null ? new ArrayList<>(members) : Collections.emptyList();
    }

    @Override
    public IMegaFamilyGroupsInfoMembersInfoPersistenceEntity getMembersInfo() {
        return membersInfo;
    }

    @Override
    public IMegaFamilyGroupsInfoOwnerInfoPersistenceEntity getOwnerInfo() {
        return ownerInfo;
    }

    @Override
    public List<IMegaFamilyGroupsInfoPermissionPersistenceEntity> getPermissions() {
        // A caller that sorts or filters this result leaves the entity's own permissions list in
        // its stored order and size.
        return permissions != null ? new ArrayList<>(permissions) : Collections.emptyList();
    }

    @Override
    public String getRole() {
        return role;
    }

    @Override
    public String getSiteUrl() {
        return siteUrl;
    }

    @Override
    public IMegaFamilyGroupsInfoStatusPersistenceEntity getStatus() {
        return status;
    }

    @Override
    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen values in one array, so changing any field after the entity is
        // placed in a hash-based collection moves its hash. Each list adds its own hashCode from
        // the raw field, and a null field counts as 0.
        return Objects.hash(msisdn, title, memberCaption, siteUrl, subscriptionGroupId, status, badges, ownerInfo, membersInfo, members, activeInvitations, inactiveInvitations, role, permissions, showActiveInvitations, showInactiveInvitations, isEmpty);
    }

    @Override
    public boolean isEmpty() {
        return isEmpty;
    }

    @Override
    public boolean isShowActiveInvitations() {
        return showActiveInvitations;
    }

    @Override
    public boolean isShowInactiveInvitations() {
        return showInactiveInvitations;
    }

    @Override
    public String toString() {
        // Prints every field except the inherited msisdn; lists and nested entities appear through
        // their own toString, and null fields as the text null.
        return "MegaFamilyGroupsInfoPersistenceEntity{" +
                "title='" + title + '\'' +
                ", memberCaption='" + memberCaption + '\'' +
                ", siteUrl='" + siteUrl + '\'' +
                ", subscriptionGroupId='" + subscriptionGroupId + '\'' +
                ", role='" + role + '\'' +
                ", status=" + status +
                ", badges=" + badges +
                ", ownerInfo=" + ownerInfo +
                ", membersInfo=" + membersInfo +
                ", members=" + members +
                ", activeInvitations=" + activeInvitations +
                ", inactiveInvitations=" + inactiveInvitations +
                ", permissions=" + permissions +
                ", showActiveInvitations=" + showActiveInvitations +
                ", showInactiveInvitations=" + showInactiveInvitations +
                ", isEmpty=" + isEmpty +
                '}';
    }

    /**
     * Collects values through chained setters that each return this, then build copies them into a
     * new entity. Nothing is reset after build, so reusing one builder gives separate entities
     * that share the same list and nested-entity references.
     */
    public static final class Builder {
        private String title;
        private String memberCaption;
        private String siteUrl;
        private String subscriptionGroupId;
        private String role;

        /**
         * Unlike its sibling fields this one is public, so callers may set it directly as well as
         * through isEmpty(boolean); build reads it either way.
         */
        public boolean isEmpty;

        private MegaFamilyGroupsInfoStatusPersistenceEntity status;
        private MegaFamilyGroupsInfoOwnerInfoPersistenceEntity ownerInfo;
        private MegaFamilyGroupsInfoMembersInfoPersistenceEntity membersInfo;

        private List<MegaFamilyGroupsInfoMemberPersistenceEntity> members;
        private List<MegaFamilyGroupsInfoActiveInvitationPersistenceEntity> activeInvitations;
        private List<MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity> inactiveInvitations;
        private List<MegaFamilyGroupsInfoPermissionPersistenceEntity> permissions;
        private List<MegaFamilyGroupsInfoBadgePersistenceEntity> badges;

        private boolean showActiveInvitations;
        private boolean showInactiveInvitations;

        /**
         * Private, so builders come only from the static factory below.
         */
        private Builder() {
        }

        public static Builder anMegaFamilyGroupInfoPersistenceEntity() {
            return new Builder();
        }

        public Builder activeInvitations(List<MegaFamilyGroupsInfoActiveInvitationPersistenceEntity> activeInvitations) {
            this.activeInvitations = activeInvitations;
            return this;
        }

        public Builder badges(List<MegaFamilyGroupsInfoBadgePersistenceEntity> badges) {
            this.badges = badges;
            return this;
        }

        /**
         * Assigns references, not copies: a list passed to a setter becomes the entity's own
         * field, so later changes to that list show through the entity. Unset builder fields carry
         * Java defaults into the entity, null for objects and false for the flags, and the
         * inherited msisdn is not touched here.
         */
        public MegaFamilyGroupsInfoPersistenceEntity build() {
            MegaFamilyGroupsInfoPersistenceEntity megaFamilyGroupInfoPersistenceEntity = new MegaFamilyGroupsInfoPersistenceEntity();
            megaFamilyGroupInfoPersistenceEntity.memberCaption = this.memberCaption;
            megaFamilyGroupInfoPersistenceEntity.siteUrl = this.siteUrl;
            megaFamilyGroupInfoPersistenceEntity.subscriptionGroupId = this.subscriptionGroupId;
            megaFamilyGroupInfoPersistenceEntity.membersInfo = this.membersInfo;
            megaFamilyGroupInfoPersistenceEntity.role = this.role;
            megaFamilyGroupInfoPersistenceEntity.ownerInfo = this.ownerInfo;
            megaFamilyGroupInfoPersistenceEntity.activeInvitations = this.activeInvitations;
            megaFamilyGroupInfoPersistenceEntity.badges = this.badges;
            megaFamilyGroupInfoPersistenceEntity.permissions = this.permissions;
            megaFamilyGroupInfoPersistenceEntity.status = this.status;
            megaFamilyGroupInfoPersistenceEntity.members = this.members;
            megaFamilyGroupInfoPersistenceEntity.title = this.title;
            megaFamilyGroupInfoPersistenceEntity.inactiveInvitations = this.inactiveInvitations;
            megaFamilyGroupInfoPersistenceEntity.showActiveInvitations = this.showActiveInvitations;
            megaFamilyGroupInfoPersistenceEntity.showInactiveInvitations = this.showInactiveInvitations;
            megaFamilyGroupInfoPersistenceEntity.isEmpty = isEmpty;
            return megaFamilyGroupInfoPersistenceEntity;
        }

        public Builder inactiveInvitations(List<MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity> inactiveInvitations) {
            this.inactiveInvitations = inactiveInvitations;
            return this;
        }

        public Builder isEmpty(boolean isEmpty) {
            this.isEmpty = isEmpty;
            return this;
        }

        public Builder memberCaption(String memberCaption) {
            this.memberCaption = memberCaption;
            return this;
        }

        public Builder members(List<MegaFamilyGroupsInfoMemberPersistenceEntity> members) {
            this.members = members;
            return this;
        }

        public Builder membersInfo(MegaFamilyGroupsInfoMembersInfoPersistenceEntity membersInfo) {
            this.membersInfo = membersInfo;
            return this;
        }

        public Builder ownerInfo(MegaFamilyGroupsInfoOwnerInfoPersistenceEntity ownerInfo) {
            this.ownerInfo = ownerInfo;
            return this;
        }

        public Builder permissions(List<MegaFamilyGroupsInfoPermissionPersistenceEntity> permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder role(String role) {
            this.role = role;
            return this;
        }

        /**
         * Uses a set prefix, unlike the other setters, and takes part in the same chain; it
         * defaults to false when never called.
         */
        public Builder setShowActiveInvitations(boolean showActiveInvitations) {
            this.showActiveInvitations = showActiveInvitations;
            return this;
        }

        public Builder setShowInactiveInvitations(boolean showInactiveInvitations) {
            this.showInactiveInvitations = showInactiveInvitations;
            return this;
        }

        public Builder siteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
            return this;
        }

        public Builder status(MegaFamilyGroupsInfoStatusPersistenceEntity status) {
            this.status = status;
            return this;
        }

        public Builder subscriptionGroupId(String subscriptionGroupId) {
            this.subscriptionGroupId = subscriptionGroupId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
