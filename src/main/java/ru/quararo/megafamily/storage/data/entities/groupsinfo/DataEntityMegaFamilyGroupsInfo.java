/*
 * One group of the subscriber as received in the response. It carries plain strings for title,
 * caption, site link, group id and role, a status object, owner and members-info objects, and
 * lists of badges, members, active invitations, inactive invitations and permissions. Getters hand
 * back the stored references, so lists may be null. The has methods let callers test the lists
 * through the inherited hasListValue check.
 */
package ru.quararo.megafamily.storage.data.entities.groupsinfo;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * One group of the subscriber: role, status, owner, members, invitations and permissions.
 */
public class DataEntityMegaFamilyGroupsInfo extends DataEntityApiResponse {

    private String title;
    private String memberCaption;
    private String siteUrl;
    private String subscriptionGroupId;
    private String role;
    private DataEntityMegaFamilyGroupsInfoStatus status;
    private List<DataEntityMegaFamilyGroupsInfoBadge> badges;
    private DataEntityMegaFamilyGroupsInfoOwnerInfo ownerInfo;
    private DataEntityMegaFamilyGroupsInfoMembersInfo membersInfo;
    private List<DataEntityMegaFamilyGroupsInfoMember> members;
    /**
     * Members and both kinds of invitation share one element type, so an invited number is read
     * through the same fields as a member.
     */
    private List<DataEntityMegaFamilyGroupsInfoMember> activeInvitations;
    private List<DataEntityMegaFamilyGroupsInfoMember> inactiveInvitations;
    private List<DataEntityMegaFamilyGroupsInfoPermission> permissions;

    public String getTitle() {
        return title;
    }

    public String getMemberCaption() {
        return memberCaption;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    /**
     * Role is kept as a raw string; nothing in this class maps it to fixed values.
     */
    public String getRole() {
        return role;
    }

    public DataEntityMegaFamilyGroupsInfoStatus getStatus() {
        return status;
    }

    public List<DataEntityMegaFamilyGroupsInfoBadge> getBadges() {
        return badges;
    }

    public DataEntityMegaFamilyGroupsInfoOwnerInfo getOwnerInfo() {
        return ownerInfo;
    }

    public DataEntityMegaFamilyGroupsInfoMembersInfo getMembersInfo() {
        return membersInfo;
    }

    public List<DataEntityMegaFamilyGroupsInfoMember> getMembers() {
        return members;
    }

    public List<DataEntityMegaFamilyGroupsInfoMember> getActiveInvitations() {
        return activeInvitations;
    }

    public List<DataEntityMegaFamilyGroupsInfoMember> getInactiveInvitations() {
        return inactiveInvitations;
    }

    public List<DataEntityMegaFamilyGroupsInfoPermission> getPermissions() {
        return permissions;
    }

    /**
     * These five checks cover only the list fields. Status, ownerInfo and membersInfo have no such
     * check and must be null-tested directly.
     */
    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public boolean hasMembers() {
        return hasListValue(members);
    }

    public boolean hasActiveInvitations() {
        return hasListValue(activeInvitations);
    }

    public boolean hasInactiveInvitations() {
        return hasListValue(inactiveInvitations);
    }

    public boolean hasPermissions() {
        return hasListValue(permissions);
    }
}
