/*
 * Read-only root view of a group's information, tying together status, badges, membership summary,
 * owner, members, permissions and both invitation lists. Each nested part is reached only through
 * these interface types.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGroupsInfoPersistenceEntity extends IPersistenceEntity {
    boolean isEmpty();

    String getSiteUrl();

    String getRole();

    String getSubscriptionGroupId();

    IMegaFamilyGroupsInfoStatusPersistenceEntity getStatus();

    String getTitle();

    List<IMegaFamilyGroupsInfoBadgePersistenceEntity> getBadges();

    IMegaFamilyGroupsInfoMembersInfoPersistenceEntity getMembersInfo();

    String getMemberCaption();

    IMegaFamilyGroupsInfoOwnerInfoPersistenceEntity getOwnerInfo();

    List<IMegaFamilyGroupsInfoMemberPersistenceEntity> getMembers();

    List<IMegaFamilyGroupsInfoPermissionPersistenceEntity> getPermissions();

    /**
     * This flag is a separate value from getActiveInvitations; this interface does not tie the
     * flag to whether that list is empty, so callers read the two independently.
     */
    boolean isShowActiveInvitations();

    List<IMegaFamilyGroupsInfoActiveInvitationPersistenceEntity> getActiveInvitations();

    boolean isShowInactiveInvitations();

    List<IMegaFamilyGroupsInfoInactiveInvitationPersistenceEntity> getInactiveInvitations();
}
