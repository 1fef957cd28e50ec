/*
 * Converts network-layer group info entities into one persistence entity for the database.
 * mapNetworkToDb takes the first element of the incoming list, builds the top-level entity and
 * hands each nested part to a private helper. List helpers always return a new ArrayList, which
 * may be empty but is never null; single-object helpers return null when their source is null.
 * Members and both kinds of invitation share the member-level mapStatus, which calls
 * mapCurrentStatus, so nesting runs info, member, status, current status. The class has no fields,
 * so one instance can serve any number of calls.
 */
package ru.quararo.megafamily.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.megafamily.storage.data.entities.groupsinfo.DataEntityMegaFamilyGroupsInfo;
import ru.quararo.megafamily.storage.data.entities.groupsinfo.DataEntityMegaFamilyGroupsInfoBadge;
import ru.quararo.megafamily.storage.data.entities.groupsinfo.DataEntityMegaFamilyGroupsInfoCurrentStatus;
import ru.quararo.megafamily.storage.data.entities.groupsinfo.DataEntityMegaFamilyGroupsInfoMember;
import ru.quararo.megafamily.storage.data.entities.groupsinfo.DataEntityMegaFamilyGroupsInfoMembersInfo;
import ru.quararo.megafamily.storage.data.entities.groupsinfo.DataEntityMegaFamilyGroupsInfoOwnerInfo;
import ru.quararo.megafamily.storage.data.entities.groupsinfo.DataEntityMegaFamilyGroupsInfoPermission;
import ru.quararo.megafamily.storage.data.entities.groupsinfo.DataEntityMegaFamilyGroupsInfoStatus;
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
import ru.zenbeno.utils.collections.UtilCollections;

public class MegaFamilyGroupsInfoMapper extends DataSourceMapper<MegaFamilyGroupsInfoPersistenceEntity, List<DataEntityMegaFamilyGroupsInfo>, LoadDataRequest> {

    /**
     * Marked for injection so the dependency graph can create the mapper; there is nothing to set
     * up.
     */
    @Inject
    public MegaFamilyGroupsInfoMapper() {

    }

    /**
     * Builds one entity per active invitation, keeping the source order. Each copies the msisdn
     * into memberMsisdn, copies the name, and converts the status through the member-level
     * mapStatus overload. When hasActiveInvitations is false it returns an empty list, so the
     * parent builder never receives null here.
     */
    private List<MegaFamilyGroupsInfoActiveInvitationPersistenceEntity> mapActiveInvitation(DataEntityMegaFamilyGroupsInfo info) {
        List<MegaFamilyGroupsInfoActiveInvitationPersistenceEntity> items = new ArrayList<>();
        if (!info.hasActiveInvitations() ) {
            return items;
        }
        for (DataEntityMegaFamilyGroupsInfoMember item : info.getActiveInvitations() ) {
            MegaFamilyGroupsInfoActiveInvitationPersistenceEntity activeInvitationPersistenceEntity =
                    MegaFamilyGroupsInfoActiveInvitationPersistenceEntity.Builder
                            .anMegaFamilyGroupsInfoActiveInvitationPersistenceEntity()
                            .memberMsisdn(item.getMsisdn())
                            .name(item.getName())
                            .status(mapStatus(item.getStatus()))
                            .build();
            items.add(activeInvitationPersistenceEntity);
        }
        return items;
    }

    /**
     * Copies each badge's type, title, color and icon URL into a badge persistence entity, keeping
     * the source order; an empty list comes back when hasBadges is false.
     */
    private List<MegaFamilyGroupsInfoBadgePersistenceEntity> mapBadges(DataEntityMegaFamilyGroupsInfo info) {
        List<MegaFamilyGroupsInfoBadgePersistenceEntity> items = new ArrayList<>();
        if (!info.hasBadges() ) {
            return items;
        }
        for (DataEntityMegaFamilyGroupsInfoBadge badge : info.getBadges() ) {
            MegaFamilyGroupsInfoBadgePersistenceEntity activeInvitationPersistenceEntity =
                    MegaFamilyGroupsInfoBadgePersistenceEntity.Builder
                            .anMegaFamilyGroupsInfoBadgePersistenceEntity()
                            .badgeType(badge.getBadgeType())
                            .title(badge.getTitle())
                            .color(badge.getColor())
                            .iconUrl(badge.getIconUrl())
                            .build();
            items.add(activeInvitationPersistenceEntity);
        }
        return items;
    }

    /**
     * Only the member-level mapStatus calls this, for the nested current status. A null input
     * yields a null field rather than an empty entity, so readers of a stored member status must
     * allow for a missing current status.
     */
    private MegaFamilyGroupsInfoCurrentStatusPersistenceEntity mapCurrentStatus(DataEntityMegaFamilyGroupsInfoCurrentStatus currentStatus) {
        if (currentStatus == null) {
            return null;
        }
        else {
            return MegaFamilyGroupsInfoCurrentStatusPersistenceEntity.Builder.anMegaFamilyGroupsInfoCurrentStatusPersistenceEntity()
                    .memberStatusId(currentStatus.getMemberStatusId())
                    .name(currentStatus.getName())
                    .iconUrl(currentStatus.getIconUrl())
                    .reasonCode(currentStatus.getReasonCode())
                    .reasonName(currentStatus.getReasonName())
                    .build();
        }
    }

    /**
     * Works like mapActiveInvitation, with the same member fields and status conversion, but
     * checks hasInactiveInvitations and produces the inactive invitation entity type.
     */
    private List<MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity> mapInactiveInvitation(DataEntityMegaFamilyGroupsInfo info) {
        List<MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity> items = new ArrayList<>();
        if (!info.hasInactiveInvitations() ) {
            return items;
        }
        for (DataEntityMegaFamilyGroupsInfoMember item : info.getInactiveInvitations() ) {
            MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity activeInvitationPersistenceEntity =
                    MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity.Builder
                            .anMegaFamilyGroupsInfoActiveInvitationPersistenceEntity()
                            .memberMsisdn(item.getMsisdn())
                            .name(item.getName())
                            .status(mapStatus(item.getStatus()))
                            .build();
            items.add(activeInvitationPersistenceEntity);
        }
        return items;
    }

    /**
     * Same shape as the invitation mappers but also copies the member caption; of the three
     * member-shaped lists, only members carry a caption here.
     */
    private List<MegaFamilyGroupsInfoMemberPersistenceEntity> mapMembers(DataEntityMegaFamilyGroupsInfo info) {
        List<MegaFamilyGroupsInfoMemberPersistenceEntity> items = new ArrayList<>();
        if (!info.hasMembers() ) {
            return items;
        }
        for (DataEntityMegaFamilyGroupsInfoMember item : info.getMembers() ) {
            MegaFamilyGroupsInfoMemberPersistenceEntity megaFamilyGroupsInfoMemberPersistenceEntity =
                    MegaFamilyGroupsInfoMemberPersistenceEntity.Builder
                            .anMegaFamilyGroupsInfoMemberPersistenceEntity()
                            .memberMsisdn(item.getMsisdn())
                            .name(item.getName())
                            .status(mapStatus(item.getStatus()))
                            .caption(item.getCaption())
                            .build();
            items.add(megaFamilyGroupsInfoMemberPersistenceEntity);
        }
        return items;
    }

    /**
     * Copies caption, maxMembers, currentMembers, the tariff-change flag and membersCost
     * unchanged, with no derivation; returns null when the info has no members info.
     */
    private MegaFamilyGroupsInfoMembersInfoPersistenceEntity mapMembersInfo(DataEntityMegaFamilyGroupsInfo info) {
        DataEntityMegaFamilyGroupsInfoMembersInfo membersInfo = info.getMembersInfo();
        if (membersInfo == null) {
            return null;
        }
        else {
            return MegaFamilyGroupsInfoMembersInfoPersistenceEntity.Builder.anMegaFamilyGroupsInfoMembersInfoPersistenceEntity()
                    .caption(membersInfo.getCaption())
                    .maxMembers(membersInfo.getMaxMembers())
                    .currentMembers(membersInfo.getCurrentMembers())
                    .isChangeTariffRecommended(membersInfo.isChangeTariffRecommended())
                    .membersCost(membersInfo.getMembersCost())
                    .build();
        }
    }

    /**
     * Copies the owner's description, name and image URL; null owner info maps to null.
     */
    private MegaFamilyGroupsInfoOwnerInfoPersistenceEntity mapOwnerInfo(DataEntityMegaFamilyGroupsInfo info) {
        DataEntityMegaFamilyGroupsInfoOwnerInfo ownerInfo = info.getOwnerInfo();
        if (ownerInfo == null) {
            return null;
        }
        else {
            return MegaFamilyGroupsInfoOwnerInfoPersistenceEntity.Builder.anMegaFamilyGroupsInfoOwnerInfoPersistenceEntity()
                    .description(ownerInfo.getDescription())
                    .name(ownerInfo.getName())
                    .imageUrl(ownerInfo.getImageUrl())
                    .build();
        }
    }

    /**
     * Turns each permission into a name plus boolean status entity, in source order; an empty list
     * comes back when hasPermissions is false.
     */
    private List<MegaFamilyGroupsInfoPermissionPersistenceEntity> mapPermissio(DataEntityMegaFamilyGroupsInfo info) {
        List<MegaFamilyGroupsInfoPermissionPersistenceEntity> items = new ArrayList<>();
        if (!info.hasPermissions() ) {
            return items;
        }
        for (DataEntityMegaFamilyGroupsInfoPermission item : info.getPermissions() ) {
            MegaFamilyGroupsInfoPermissionPersistenceEntity permissionPersistenceEntity =
                    MegaFamilyGroupsInfoPermissionPersistenceEntity.Builder
                            .anMegaFamilyGroupsInfoPermissionPersistenceEntity()
                            .permissionName(item.getPermissionName())
                            .permissionStatus(item.isPermissionStatus())
                            .build();
            items.add(permissionPersistenceEntity);
        }
        return items;
    }

    /**
     * Member-level status conversion, used for members and both invitation kinds. It copies the
     * status id, name, change time, caption and invitation expiry, and maps the nested current
     * status, which may itself be null. An argument of type DataEntityMegaFamilyGroupsInfoStatus
     * selects this overload.
     */
    private MegaFamilyGroupsInfoMemberStatusPersistenceEntity mapStatus(DataEntityMegaFamilyGroupsInfoStatus status) {
        if (status == null) {
            return null;
        }
        else {
            return MegaFamilyGroupsInfoMemberStatusPersistenceEntity.Builder.anMegaFamilyGroupsInfoStatusPersistenceEntity()
                    .subscriptionGroupStatusId(status.getSubscriptionGroupStatusId())
                    .name(status.getName())
                    .changeDateTime(status.getChangeDateTime())
                    .currentStatus(mapCurrentStatus(status.getCurrentStatus()))
                    .caption(status.getCaption())
                    .invitationExpirationDate(status.getInvitationExpirationDate())
                    .build();
        }
    }

    /**
     * Group-level status: it reads info.getStatus() itself and keeps only the status id and name.
     * It drops the change time, caption, expiry and current status that the member-level overload
     * would copy. Passing the whole info object, rather than its status, is what selects this
     * overload.
     */
    private MegaFamilyGroupsInfoStatusPersistenceEntity mapStatus(DataEntityMegaFamilyGroupsInfo info) {
        DataEntityMegaFamilyGroupsInfoStatus status = info.getStatus();
        if (status == null) {
            return null;
        }
        else {
            return MegaFamilyGroupsInfoStatusPersistenceEntity.Builder.anMegaFamilyGroupsInfoStatusPersistenceEntity()
                    .subscriptionGroupStatusId(status.getSubscriptionGroupStatusId())
                    .name(status.getName())
                    .build();
        }
    }

    /**
     * Stores only the first group from the network list and ignores any further elements. When
     * UtilCollections.isEmpty reports the list empty, the result is a marker entity with isEmpty
     * set to true and every other field left at the builder's default.
     */
    @Override
    public MegaFamilyGroupsInfoPersistenceEntity mapNetworkToDb(List<DataEntityMegaFamilyGroupsInfo> networkData) {
        if (UtilCollections.isEmpty(networkData)) {
            return MegaFamilyGroupsInfoPersistenceEntity.Builder
                    .anMegaFamilyGroupInfoPersistenceEntity()
                    .isEmpty(true)
                    .build();
        }
        else {
            // For example, a list of two groups yields an entity built from the first group alone.
            DataEntityMegaFamilyGroupsInfo info = networkData.get(0);
            // Each invitation show flag depends only on whether its getter returns null, so a
            // non-null empty list still sets it true. The invitation lists themselves depend on
            // hasActiveInvitations and hasInactiveInvitations, so a flag can be true next to an
            // empty list.
            return MegaFamilyGroupsInfoPersistenceEntity.Builder
                    .anMegaFamilyGroupInfoPersistenceEntity()
                    .title(info.getTitle())
                    .memberCaption(info.getMemberCaption())
                    .siteUrl(info.getSiteUrl())
                    .subscriptionGroupId(info.getSubscriptionGroupId())
                    .role(info.getRole())
                    .status(mapStatus(info))
                    .badges(mapBadges(info))
                    .ownerInfo(mapOwnerInfo(info))
                    .membersInfo(mapMembersInfo(info))
                    .members(mapMembers(info))
                    .activeInvitations(mapActiveInvitation(info))
                    .setShowActiveInvitations(info.getActiveInvitations() == null ? false : true)
                    .inactiveInvitations(mapInactiveInvitation(info))
                    .setShowInactiveInvitations(info.getInactiveInvitations() == null ? false : true)
                    .permissions(mapPermissio(info))
                    .build();
        }
    }
}
