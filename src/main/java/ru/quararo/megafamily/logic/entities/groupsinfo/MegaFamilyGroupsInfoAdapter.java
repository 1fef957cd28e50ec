/*
 * Turns stored group-info persistence records into the domain entities the rest of the module
 * reads. The adapt method is the entry point and calls the private parse helpers for badges,
 * members, invitations, owner, member counts and statuses. Members, active invitations, inactive
 * invitations and, for a plain member, the owner all become EntityMegaFamilyGroupsInfoMember
 * objects. Phone numbers are run through FormatterPhone. An invitation's expiry date is turned
 * into an hours-and-minutes resource string by way of MegaFamilyAdapter.getInviteTimeRemaining.
 * Permission records are folded by name into a single permissions flag set.
 */
package ru.quararo.megafamily.logic.entities.groupsinfo;

import static ru.quararo.megafamily.logic.entities.groupsinfo.EnumMegaFamilyGroupInfoPermission.ACCEPT_INVITATION;
import static ru.quararo.megafamily.logic.entities.groupsinfo.EnumMegaFamilyGroupInfoPermission.ADD_MEMBER;
import static ru.quararo.megafamily.logic.entities.groupsinfo.EnumMegaFamilyGroupInfoPermission.DECLINE_INVITATION;
import static ru.quararo.megafamily.logic.entities.groupsinfo.EnumMegaFamilyGroupInfoPermission.DELETE_GROUP;
import static ru.quararo.megafamily.logic.entities.groupsinfo.EnumMegaFamilyGroupInfoPermission.REJECT_INVITATION;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.megafamily.R;
import ru.quararo.megafamily.logic.entities.MegaFamilyAdapter;
import ru.quararo.megafamily.logic.selectors.SelectorMegaFamily;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoActiveInvitationPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoBadgePersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoInactiveInvitationPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoMemberPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoMemberStatusPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoMembersInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoOwnerInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoPermissionPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoStatusPersistenceEntity;

public class MegaFamilyGroupsInfoAdapter {

    /**
     * A shared formatter, used only for the owner's description. formatMsisdn creates its own
     * formatter on each call instead.
     */
    private FormatterPhone formatterPhone = new FormatterPhone();

    /**
     * Returns null for a null or empty number without calling the formatter, so the built member
     * simply has no msisdn.
     */
    private EntityMsisdn formatMsisdn(String msisdn) {
        if (TextUtils.isEmpty(msisdn)) {
            return null;
        }
        return new FormatterPhone().format(msisdn);
    }

    /**
     * Picks one of three resource strings by which part is zero. For example, (0, 45) gives the
     * minutes-only form with 45, (2, 0) gives the hours-only form with 2, and (1, 30) gives the
     * combined form with 1 and 30. Since hours are checked first, (0, 0) gives the minutes-only
     * form with 0. A null pair gives null, so hasInviteTimeRemaining on the status reports false.
     */
    private EntityString getInviteTimeRemaining(Pair<Integer, Integer> time) {
        if (time == null) {
            return null;
        } else {
            int hours = time.first;
            int minutes = time.second;
            if (hours == 0) {
                return new EntityString(R.string.megafamily_status_badge_time_min, minutes);
            } else if (minutes == 0) {
                return new EntityString(R.string.megafamily_status_badge_time_hour, hours);
            } else {
                return new EntityString(R.string.megafamily_status_badge_time_hour_min, hours, minutes);
            }
        }
    }

    /**
     * Built the same way as an inactive invitation, but flagged as an active invitation so that
     * callers can tell the two apart. Neither kind of invitation carries a caption.
     */
    private EntityMegaFamilyGroupsInfoMember parseActiveInvitation(IMegaFamilyGroupsInfoActiveInvitationPersistenceEntity activeInvitation) {
        return EntityMegaFamilyGroupsInfoMember.Builder.anEntityMegaFamilyGroupsInfoMember()
                .msisdn(formatMsisdn(activeInvitation.getMemberMsisdn()))
                .name(activeInvitation.getName())
                .status(parseMemberStatus(activeInvitation.getStatus()))
                .activeInvintation(true)
                .build();
    }

    /**
     * Copies the four badge fields one by one. Unlike the other helpers there is no null guard, so
     * adapt passes it each element of the badge list directly.
     */
    private EntityMegaFamilyGroupsInfoBadge parseBadge(IMegaFamilyGroupsInfoBadgePersistenceEntity badge) {
        return EntityMegaFamilyGroupsInfoBadge.Builder.anEntityMegaFamilyGroupsInfoBadge()
                .title(badge.getTitle())
                .color(badge.getColor())
                .badgeType(badge.getBadgeType())
                .iconUrl(badge.getIconUrl())
                .build();
    }

    private EntityMegaFamilyGroupsInfoMember parseInactiveInvitation(IMegaFamilyGroupsInfoInactiveInvitationPersistenceEntity activeInvitation) {
        return EntityMegaFamilyGroupsInfoMember.Builder.anEntityMegaFamilyGroupsInfoMember()
                .msisdn(formatMsisdn(activeInvitation.getMemberMsisdn()))
                .name(activeInvitation.getName())
                .status(parseMemberStatus(activeInvitation.getStatus()))
                .build();
    }

    /**
     * A regular member, the only member-like entity in this class that also takes a caption. A
     * null status comes through as a null status, through parseMemberStatus.
     */
    private EntityMegaFamilyGroupsInfoMember parseMember(IMegaFamilyGroupsInfoMemberPersistenceEntity member) {
        return EntityMegaFamilyGroupsInfoMember.Builder.anEntityMegaFamilyGroupsInfoMember()
                .msisdn(formatMsisdn(member.getMemberMsisdn()))
                .name(member.getName())
                .caption(member.getCaption())
                .status(parseMemberStatus(member.getStatus()))
                .build();
    }

    /**
     * Null input gives null, so members and invitations may lack a status. The expiry date is read
     * once and used twice: it is stored as is, and it is also converted into the remaining-time
     * string. The nested current status is built only when the record has one, and otherwise stays
     * null.
     */
    private EntityMegaFamilyGroupsInfoStatus parseMemberStatus(IMegaFamilyGroupsInfoMemberStatusPersistenceEntity status) {
        if (status == null) {
            return null;
        }
        String expirationDate = status.getInvitationExpirationDate();
        return EntityMegaFamilyGroupsInfoStatus.Builder.anEntityMegaFamilyGroupsInfoMemberStatus()
                .caption(status.getCaption())
                .invitationExpirationDate(expirationDate)
                .inviteTimeRemaining(getInviteTimeRemaining(MegaFamilyAdapter.getInviteTimeRemaining(expirationDate)))
                .changeDateTime(status.getChangeDateTime())
                .currentStatus(status.getCurrentStatus() != null ?
                        EntityMegaFamilyGroupsInfoCurrentStatus.Builder.anEntityMegaFamilyGroupsInfoCurrentStatus()
                                .memberStatusId(status.getCurrentStatus().getMemberStatusId())
                                .name(status.getCurrentStatus().getName())
                                .iconUrl(status.getCurrentStatus().getIconUrl())
                                .reasonCode(status.getCurrentStatus().getReasonCode())
                                .reasonName(status.getCurrentStatus().getReasonName())
                                .build() : null)
                .build();
    }

    /**
     * Null input gives null. Otherwise the caption, member limits, current count, tariff
     * recommendation and cost are copied unchanged.
     */
    private EntityMegaFamilyGroupsInfoMembersInfo parseMembersInfo(IMegaFamilyGroupsInfoMembersInfoPersistenceEntity membersInfo) {
        if (membersInfo == null) {
            return null;
        }
        return EntityMegaFamilyGroupsInfoMembersInfo.Builder.anEntityMegaFamilyGroupsInfoMembersInfo()
                .caption(membersInfo.getCaption())
                .maxMembers(membersInfo.getMaxMembers())
                .currentMembers(membersInfo.getCurrentMembers())
                .isChangeTariffRecommended(membersInfo.isChangeTariffRecommended())
                .membersCost(membersInfo.getMembersCost())
                .build();
    }

    /**
     * Null input gives null. The description is passed through the phone formatter and stored as
     * its full formatted text, while the name and image pass through unchanged.
     */
    private EntityMegaFamilyGroupsInfoOwnerInfo parseOwnerInfo(IMegaFamilyGroupsInfoOwnerInfoPersistenceEntity ownerInfo) {
        if (ownerInfo == null) {
            return null;
        }
        return EntityMegaFamilyGroupsInfoOwnerInfo.Builder.anEntityMegaFamilyGroupsInfoOwnerInfo()
                .description(formatterPhone.format(ownerInfo.getDescription()).formattedFull())
                .name(ownerInfo.getName())
                .imageUrl(ownerInfo.getImageUrl())
                .build();
    }

    /**
     * Presents the owner as a member row. The description becomes the msisdn, through
     * formatMsisdn, and the status holds only a current status whose icon is the owner's image.
     * All other status fields stay unset.
     */
    private EntityMegaFamilyGroupsInfoMember parseOwnerToMember(IMegaFamilyGroupsInfoOwnerInfoPersistenceEntity ownerInfo) {
        return EntityMegaFamilyGroupsInfoMember.Builder.anEntityMegaFamilyGroupsInfoMember()
                .name(ownerInfo.getName())
                .msisdn(formatMsisdn(ownerInfo.getDescription()))
                .status(EntityMegaFamilyGroupsInfoStatus.Builder.anEntityMegaFamilyGroupsInfoMemberStatus()
                        .currentStatus(EntityMegaFamilyGroupsInfoCurrentStatus.Builder.anEntityMegaFamilyGroupsInfoCurrentStatus()
                                .iconUrl(ownerInfo.getImageUrl())
                                .build())
                        .build())
                .build();
    }

    /**
     * The group-level status keeps only the id and the name. The member-specific fields of the
     * same status type stay unset.
     */
    private EntityMegaFamilyGroupsInfoStatus parseStatus(IMegaFamilyGroupsInfoStatusPersistenceEntity status) {
        if (status == null) {
            return null;
        }
        return EntityMegaFamilyGroupsInfoStatus.Builder.anEntityMegaFamilyGroupsInfoMemberStatus()
                .subscriptionGroupStatusId(status.getSubscriptionGroupStatusId())
                .name(status.getName())
                .build();
    }

    /**
     * Null input gives null. For a non-empty record, every list is built in its source order, and
     * all the parts are combined into one EntityMegaFamilyGroupsInfo.
     */
    public EntityMegaFamilyGroupsInfo adapt(IMegaFamilyGroupsInfoPersistenceEntity persistenceEntity) {
        if (persistenceEntity == null) {
            return null;
        }
        // For an empty record, only the empty flag is set on the result. Titles, lists, statuses
        // and permissions are left at the Builder's defaults, and none of the parse helpers run.
        if (persistenceEntity.isEmpty()) {
            return EntityMegaFamilyGroupsInfo.Builder.anEntityMegaFamilyGroupsInfo()
                    .setIsEmpty(persistenceEntity.isEmpty())
                    .build();
        }
        List<EntityMegaFamilyGroupsInfoBadge> entityBadges = new ArrayList<>();
        for (IMegaFamilyGroupsInfoBadgePersistenceEntity badge : persistenceEntity.getBadges()) {
            entityBadges.add(parseBadge(badge));
        }
        // When the owner is added, it sits at index 0, ahead of the regular members, which follow
        // in their stored order.
        List<EntityMegaFamilyGroupsInfoMember> entityMembers = new ArrayList<>();
        // A plain member also sees the group owner in the member list
        if ("MEMBER".equals(persistenceEntity.getRole()) && persistenceEntity.getOwnerInfo() != null) {
            entityMembers.add(parseOwnerToMember(persistenceEntity.getOwnerInfo()));
        }
        for (IMegaFamilyGroupsInfoMemberPersistenceEntity member : persistenceEntity.getMembers()) {
            entityMembers.add(parseMember(member));
        }
        List<EntityMegaFamilyGroupsInfoMember> entityActiveInvitations = new ArrayList<>();
        for (IMegaFamilyGroupsInfoActiveInvitationPersistenceEntity activeInvitation : persistenceEntity.getActiveInvitations()) {
            entityActiveInvitations.add(parseActiveInvitation(activeInvitation));
        }
        List<EntityMegaFamilyGroupsInfoMember> entityInactiveInvitations = new ArrayList<>();
        for (IMegaFamilyGroupsInfoInactiveInvitationPersistenceEntity inactiveInvitation : persistenceEntity.getInactiveInvitations()) {
            entityInactiveInvitations.add(parseInactiveInvitation(inactiveInvitation));
        }
        // Only the five known names change a flag, and any other name is skipped. If a name
        // appears twice, the later record's status wins. A name that never appears leaves its flag
        // false.
        EntityMegaFamilyGroupsInfoPermissions.Builder permissionsBuilder = EntityMegaFamilyGroupsInfoPermissions.Builder.anEntityMegaFamilyGroupInfoPermissions();
        for (IMegaFamilyGroupsInfoPermissionPersistenceEntity permission : persistenceEntity.getPermissions()) {
            if (ACCEPT_INVITATION.equals(permission.getPermissionName())) {
                permissionsBuilder.acceptInvitationEnabled(permission.isPermissionStatus());
            } else if (REJECT_INVITATION.equals(permission.getPermissionName())) {
                permissionsBuilder.rejectInvitationEnabled(permission.isPermissionStatus());
            } else if (DECLINE_INVITATION.equals(permission.getPermissionName())) {
                permissionsBuilder.declineInvitationEnabled(permission.isPermissionStatus());
            } else if (ADD_MEMBER.equals(permission.getPermissionName())) {
                permissionsBuilder.addMemberEnabled(permission.isPermissionStatus());
            } else if (DELETE_GROUP.equals(permission.getPermissionName())) {
                permissionsBuilder.deleteGroupEnabled(permission.isPermissionStatus());
            }
        }
        // The raw role string is used twice: compared directly against "MEMBER" above, and here
        // mapped through SelectorMegaFamily.getRole. The owner record feeds both ownerInfo and,
        // for a plain member, the first row of the members list.
        return EntityMegaFamilyGroupsInfo.Builder.anEntityMegaFamilyGroupsInfo()
                .title(persistenceEntity.getTitle())
                .subscriptionGroupId(persistenceEntity.getSubscriptionGroupId())
                .role(SelectorMegaFamily.getRole(persistenceEntity.getRole()))
                .memberCaption(persistenceEntity.getMemberCaption())
                .siteUrl(persistenceEntity.getSiteUrl())
                .status(parseStatus(persistenceEntity.getStatus()))
                .badges(entityBadges)
                .ownerInfo(parseOwnerInfo(persistenceEntity.getOwnerInfo()))
                .membersInfo(parseMembersInfo(persistenceEntity.getMembersInfo()))
                .members(entityMembers)
                .activeInvitations(entityActiveInvitations)
                .setShowActiveInvitations(persistenceEntity.isShowActiveInvitations())
                .inactiveInvitations(entityInactiveInvitations)
                .setShowInactiveInvitations(persistenceEntity.isShowInactiveInvitations())
                .permissions(permissionsBuilder.build())
                .build();
    }
}
