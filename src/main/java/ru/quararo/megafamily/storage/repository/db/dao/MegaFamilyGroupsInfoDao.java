/*
 * Stores and reads a groups-info record keyed by msisdn as a tree of rows. The parent holds a
 * status, badges, owner info, members info, permissions, members, and active and inactive
 * invitations; each member or invitation may carry a member status, which in turn may hold a
 * current status. updateGroupsInfo clears the old tree with deleteGroupsInfo, inserts the parent,
 * and then walks down the tree, using the id returned by each insert as the link field of the rows
 * beneath it. Loading runs the reverse path: loadGroupsInfoFull or loadGroupsInfoFullObs returns
 * joined relation objects, and the convert methods fold them back into the parent entity and its
 * nested children. Subclasses provide every storage primitive; this class fixes only the call
 * order and the key wiring.
 */
package ru.quararo.megafamily.storage.repository.db.dao;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoActiveInvitationPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoBadgePersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoCurrentStatusPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoMemberPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoMemberStatusPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoMembersInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoOwnerInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoPermissionPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoStatusPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.relations.MegaFamilyGroupsInfoActiveInvitationsFull;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.relations.MegaFamilyGroupsInfoFull;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.relations.MegaFamilyGroupsInfoInactiveInvitationsFull;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.relations.MegaFamilyGroupsInfoMemberFull;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.relations.MegaFamilyGroupsInfoMemberStatusFull;
import ru.zenbeno.utils.collections.UtilCollections;

public abstract class MegaFamilyGroupsInfoDao implements BaseDao {

    // update

    public void updateGroupsInfo(MegaFamilyGroupsInfoPersistenceEntity entity) {
        // Deletion runs before the isEmpty check, so passing an empty entity clears the stored
        // tree for that msisdn and writes nothing new.
        deleteGroupsInfo(entity.msisdn);

        if (entity.isEmpty()) return;

        // The parent's generated id is passed to every child helper below as its parentId.
        long msisdnId = saveGroupsInfo(entity);

        // These helpers depend only on msisdnId. The statuses of members and invitations are
        // written inside their own helpers, because they need the member or invitation id rather
        // than the parent id.
        updateStatus(entity.status, msisdnId);
        updateBadges(entity.badges, msisdnId);
        updateOwnerInfo(entity.ownerInfo, msisdnId);
        updateMembersInfo(entity.membersInfo, msisdnId);
        updateMembers(entity.members, msisdnId);
        updateActiveInvitation(entity.activeInvitations, msisdnId);
        updateInactiveInvitation(entity.inactiveInvitations, msisdnId);
        updatePermissions(entity.permissions, msisdnId);
    }

    /**
     * A null single-row child is skipped, so no row is written for it; the owner info and members
     * info helpers follow the same rule.
     */
    private void updateStatus(MegaFamilyGroupsInfoStatusPersistenceEntity entity, long parentId) {
        if (entity == null) return;

        entity.parentId = parentId;
        saveStatus(entity);
    }

    private void updateBadges(List<MegaFamilyGroupsInfoBadgePersistenceEntity> entity, long parentId) {
        if (UtilCollections.isEmpty(entity)) return;

        for (MegaFamilyGroupsInfoBadgePersistenceEntity i : entity) {
            i.parentId = parentId;
        }

        saveBadges(entity);
    }

    private void updateOwnerInfo(MegaFamilyGroupsInfoOwnerInfoPersistenceEntity entity, long parentId) {
        if (entity == null) return;

        entity.parentId = parentId;
        saveOwnerInfo(entity);
    }

    private void updateMembersInfo(MegaFamilyGroupsInfoMembersInfoPersistenceEntity entity, long parentId) {
        if (entity == null) return;

        entity.parentId = parentId;
        saveMembersInfo(entity);
    }

    /**
     * Unlike the batch helpers, members are saved one at a time, because each insert's id is
     * needed for that member's status. For example, two members saved with ids 7 and 8 give their
     * statuses memberId 7 and 8. A member with no status is still saved, and the loop moves on.
     */
    private void updateMembers(List<MegaFamilyGroupsInfoMemberPersistenceEntity> entity, long parentId) {
        if (UtilCollections.isEmpty(entity)) return;

        for (MegaFamilyGroupsInfoMemberPersistenceEntity i : entity) {
            i.parentId = parentId;
            long memberId = saveMember(i);

            MegaFamilyGroupsInfoMemberStatusPersistenceEntity iStatus = i.status;
            if (iStatus == null) continue;
            iStatus.memberId = memberId;

            updateMemberStatus(iStatus);
        }
    }

    /**
     * Same per-row flow as updateMembers, but the status is linked through activeInvitationId. One
     * status entity type serves members and both kinds of invitation, and each caller fills only
     * its own link field.
     */
    private void updateActiveInvitation(List<MegaFamilyGroupsInfoActiveInvitationPersistenceEntity> entity, long parentId) {
        if (UtilCollections.isEmpty(entity)) return;

        for (MegaFamilyGroupsInfoActiveInvitationPersistenceEntity i : entity) {
            i.parentId = parentId;
            long activeInvitationsId = saveActiveInvitation(i);

            MegaFamilyGroupsInfoMemberStatusPersistenceEntity iStatus = i.status;
            if (iStatus == null) continue;
            iStatus.activeInvitationId = activeInvitationsId;

            updateMemberStatus(iStatus);
        }
    }

    /**
     * Mirrors updateActiveInvitation, linking each status through inactiveInvitationId instead.
     */
    private void updateInactiveInvitation(List<MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity> entity, long parentId) {
        if (UtilCollections.isEmpty(entity)) return;

        for (MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity i : entity) {
            i.parentId = parentId;
            long inactiveInvitationId = saveInactiveInvitation(i);

            MegaFamilyGroupsInfoMemberStatusPersistenceEntity iStatus = i.status;
            if (iStatus == null) continue;
            iStatus.inactiveInvitationId = inactiveInvitationId;

            updateMemberStatus(iStatus);
        }
    }

    /**
     * Permissions carry no nested rows, so they are stamped with the parent id and saved in one
     * batch.
     */
    private void updatePermissions(List<MegaFamilyGroupsInfoPermissionPersistenceEntity> entity, long parentId) {
        if (UtilCollections.isEmpty(entity)) return;

        for (MegaFamilyGroupsInfoPermissionPersistenceEntity i : entity) {
            i.parentId = parentId;
        }

        savePermissions(entity);
    }

    /**
     * A two-level write: saveMemberStatus returns the status row id, which becomes the parentId of
     * that status's current status.
     */
    private void updateMemberStatus(MegaFamilyGroupsInfoMemberStatusPersistenceEntity entity) {
        if (entity == null) return;

        long statusId = saveMemberStatus(entity);
        updateCurrentStatus(entity.currentStatus, statusId);
    }

    private void updateCurrentStatus(MegaFamilyGroupsInfoCurrentStatusPersistenceEntity entity, long parentId) {
        if (entity == null) return;

        entity.parentId = parentId;
        saveCurrentStatus(entity);
    }

    // load

    public IMegaFamilyGroupsInfoPersistenceEntity loadGroupsInfo(long msisdn) {
        return convertGroupsInfoFull(loadGroupsInfoFull(msisdn));
    }

    /**
     * Reactive variant: each MegaFamilyGroupsInfoFull emitted by loadGroupsInfoFullObs is turned
     * into one emission of the converted entity, using the same conversion as loadGroupsInfo.
     */
    public Flowable<IMegaFamilyGroupsInfoPersistenceEntity> loadGroupsInfoObs(long msisdn) {
        return loadGroupsInfoFullObs(msisdn)
                .flatMap(entity -> Flowable.just(convertGroupsInfoFull(entity)));
    }

    /**
     * Changes and returns the parent entity held by the relation rather than a copy. Members and
     * invitations need their own conversion because their statuses are nested relations. Status,
     * badges, owner info, members info and permissions are assigned as they are.
     */
    private MegaFamilyGroupsInfoPersistenceEntity convertGroupsInfoFull(MegaFamilyGroupsInfoFull entityFull) {
        if (entityFull == null || entityFull.persistenceEntity == null) return null;

        MegaFamilyGroupsInfoPersistenceEntity entity = entityFull.persistenceEntity;

        entity.status = entityFull.status;
        entity.badges = entityFull.badges;
        entity.ownerInfo = entityFull.ownerInfo;
        entity.membersInfo = entityFull.membersInfo;
        entity.members = convertMembersFull(entityFull.members);
        entity.activeInvitations = convertActiveInvitationsFull(entityFull.activeInvitations);
        entity.inactiveInvitations = convertInactiveInvitationsFull(entityFull.inactiveInvitations);
        entity.permissions = entityFull.permissions;

        return entity;
    }

    /**
     * Returns an empty list, never null, for a null or empty input; relation rows without a parent
     * entity are dropped.
     */
    private List<MegaFamilyGroupsInfoMemberPersistenceEntity> convertMembersFull(List<MegaFamilyGroupsInfoMemberFull> entityListFull) {
        List<MegaFamilyGroupsInfoMemberPersistenceEntity> list = new ArrayList<>();
        if (UtilCollections.isEmpty(entityListFull)) return list;

        for (MegaFamilyGroupsInfoMemberFull i : entityListFull) {
            if (i.persistenceEntity == null) continue;
            MegaFamilyGroupsInfoMemberPersistenceEntity entity = i.persistenceEntity;
            entity.status = convertStatusFull(i.status);
            list.add(entity);
        }

        return list;
    }

    /**
     * A null relation, or one lacking its status row, gives a null status, and the member or
     * invitation is kept without one.
     */
    private MegaFamilyGroupsInfoMemberStatusPersistenceEntity convertStatusFull(MegaFamilyGroupsInfoMemberStatusFull entityFull) {
        if (entityFull == null || entityFull.persistenceEntity == null) return null;

        MegaFamilyGroupsInfoMemberStatusPersistenceEntity entity = entityFull.persistenceEntity;

        entity.currentStatus = entityFull.currentStatus;

        return entity;
    }

    /**
     * Unlike convertMembersFull, a null or empty input yields null rather than an empty list, so
     * code reading activeInvitations after a load has to handle null.
     */
    private List<MegaFamilyGroupsInfoActiveInvitationPersistenceEntity> convertActiveInvitationsFull(List<MegaFamilyGroupsInfoActiveInvitationsFull> entityListFull) {
        if (UtilCollections.isEmpty(entityListFull)) return null;

        List<MegaFamilyGroupsInfoActiveInvitationPersistenceEntity> list = new ArrayList<>();

        for (MegaFamilyGroupsInfoActiveInvitationsFull i : entityListFull) {
            if (i.persistenceEntity == null) continue;

            MegaFamilyGroupsInfoActiveInvitationPersistenceEntity entity = i.persistenceEntity;
            entity.status = convertStatusFull(i.status);
            list.add(entity);
        }

        return list;
    }

    /**
     * Same handling as for active invitations: null for empty input, and rows lacking a parent
     * entity are skipped.
     */
    private List<MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity> convertInactiveInvitationsFull(List<MegaFamilyGroupsInfoInactiveInvitationsFull> entityListFull) {
        if (UtilCollections.isEmpty(entityListFull)) return null;

        List<MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity> list = new ArrayList<>();

        for (MegaFamilyGroupsInfoInactiveInvitationsFull i : entityListFull) {
            if (i.persistenceEntity == null) continue;

            MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity entity = i.persistenceEntity;
            entity.status = convertStatusFull(i.status);
            list.add(entity);
        }

        return list;
    }

    // save

    public abstract long saveGroupsInfo(MegaFamilyGroupsInfoPersistenceEntity entity);

    public abstract void saveStatus(MegaFamilyGroupsInfoStatusPersistenceEntity entity);

    public abstract void saveBadges(List<MegaFamilyGroupsInfoBadgePersistenceEntity> entity);

    public abstract void saveOwnerInfo(MegaFamilyGroupsInfoOwnerInfoPersistenceEntity entity);

    public abstract void saveMembersInfo(MegaFamilyGroupsInfoMembersInfoPersistenceEntity entity);

    /**
     * Has to return the inserted row's id, because updateMembers stores it as memberId on the
     * member's status.
     */
    public abstract long saveMember(MegaFamilyGroupsInfoMemberPersistenceEntity entity);

    public abstract long saveActiveInvitation(MegaFamilyGroupsInfoActiveInvitationPersistenceEntity entity);

    public abstract long saveInactiveInvitation(MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity entity);

    public abstract void savePermissions(List<MegaFamilyGroupsInfoPermissionPersistenceEntity> entity);

    /**
     * The returned id becomes the parentId of the current status written right after it.
     */
    public abstract long saveMemberStatus(MegaFamilyGroupsInfoMemberStatusPersistenceEntity entity);

    public abstract void saveCurrentStatus(MegaFamilyGroupsInfoCurrentStatusPersistenceEntity entity);

    // delete

    public abstract void deleteGroupsInfo(long msisdn);

    /**
     * convertGroupsInfoFull turns a null result, or one without persistenceEntity, into a null
     * load.
     */
    public abstract MegaFamilyGroupsInfoFull loadGroupsInfoFull(long msisdn);

    public abstract Flowable<MegaFamilyGroupsInfoFull> loadGroupsInfoFullObs(long msisdn);

    public abstract void resetCacheTime(long msisdn);
}
