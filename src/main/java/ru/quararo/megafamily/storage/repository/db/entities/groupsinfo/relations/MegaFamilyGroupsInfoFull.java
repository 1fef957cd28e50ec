/*
 * Gathers one group info record with everything attached to it: its status, badge and permission
 * lists, members and owner summaries, and three lists of nested aggregates for members, inactive
 * invitations and active invitations. Each nested aggregate pairs its own record with a member
 * status aggregate, so the whole tree is reached from this one object. The fields are public and
 * there is no constructor, so any field not assigned stays null and readers should check for it.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.relations;

import java.util.List;

import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoBadgePersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoMembersInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoOwnerInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoPermissionPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoStatusPersistenceEntity;

public class MegaFamilyGroupsInfoFull {

    public MegaFamilyGroupsInfoPersistenceEntity persistenceEntity;

    public MegaFamilyGroupsInfoStatusPersistenceEntity status;

    public List<MegaFamilyGroupsInfoBadgePersistenceEntity> badges;

    public MegaFamilyGroupsInfoMembersInfoPersistenceEntity membersInfo;

    public List<MegaFamilyGroupsInfoPermissionPersistenceEntity> permissions;

    public MegaFamilyGroupsInfoOwnerInfoPersistenceEntity ownerInfo;

    public List<MegaFamilyGroupsInfoMemberFull> members;

    public List<MegaFamilyGroupsInfoInactiveInvitationsFull> inactiveInvitations;

    public List<MegaFamilyGroupsInfoActiveInvitationsFull> activeInvitations;
}
