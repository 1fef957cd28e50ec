/*
 * Turns a stored family group into an EntityFamilyGroup seen from the active profile. Status
 * fields are copied, and an all-digit owner description is formatted as a phone number. Each
 * member is adapted; the one matching the active profile phone becomes currentMember, and the rest
 * go into members or invitations by status name. Counts are derived from these lists. Permission
 * records are then mapped by name onto capability flags, and the two invitation-response
 * permissions also switch on invitation display.
 */
package ru.ralrovik.mlk.logic.entities.family.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroup;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupMember;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupMemberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupPermissionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupPersistenceEntity;

public class EntityFamilyGroupAdapter extends EntityAdapter<IFamilyGroupPersistenceEntity, EntityFamilyGroup.Builder> {

    private final FormatterPhone formatterPhone = new FormatterPhone();
    /**
     * Upper bound on group size, used to work out how many more members may be added.
     */
    private static final int MAX_MEMBERS_IN_GROUP = 11;

    public EntityFamilyGroup adapt(IFamilyGroupPersistenceEntity db) {
        // An empty record is treated like a missing one and returns null, so
        // EntityFamilyGeneralAdapter ends up with no group.
        if (db == null || db.isEmpty()) return null;

        EntityFamilyGroup.Builder builder = EntityFamilyGroup.Builder.anEntityFamilyGroup()
                .subscriptionGroupId(db.getSubscriptionGroupId())
                .groupStatusId(db.getStatusId())
                .groupStatusName(db.getStatusName());
        if (!TextUtils.isEmpty(db.getOwnerInfoDescription())) {
            // Digits-only descriptions are treated as a phone number and shown in full formatted
            // form; any other text passes through unchanged.
            builder.ownerInfoDescription(TextUtils.isDigitsOnly(db.getOwnerInfoDescription())
                    ? formatterPhone.format(db.getOwnerInfoDescription()).formattedFull()
                    : db.getOwnerInfoDescription());
        }

        if (!UtilCollections.isEmpty(db.getMembers())) {
            List<EntityFamilyGroupMember> familyMembers = new ArrayList<>();
            List<EntityFamilyGroupMember> invitationsMembers = new ArrayList<>();
            for (IFamilyGroupMemberPersistenceEntity memberDb : db.getMembers()) {
                EntityFamilyGroupMember entityFamilyGroupMember =
                        new EntityFamilyGroupMemberAdapter().adaptForFamilyGeneral(memberDb, db.getOwnerMsisdn());
                // The active profile phone in cleanBase form is compared with the member's msisdn;
                // the match goes to currentMember and is kept out of both lists.
                if (ControllerProfile.getPhoneActive().cleanBase().equals(entityFamilyGroupMember.getMsisdn())) {
                    builder.currentMember(entityFamilyGroupMember);
                } else {
                    // A member whose status name matches neither literal lands in neither list,
                    // yet still counts in db.getMembers().
                    switch (memberDb.getStatusName()) {
                        case "\u0410\u043a\u0442\u0438\u0432\u043d\u044b\u0439":
                            familyMembers.add(entityFamilyGroupMember);
                            break;
                        case "\u041e\u0436\u0438\u0434\u0430\u0435\u0442 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f":
                            invitationsMembers.add(entityFamilyGroupMember);
                            break;
                    }

                }
            }

            builder.members(familyMembers);
            builder.invitations(invitationsMembers);
            // Uses the raw stored member count, which includes the current member and unlisted
            // statuses. Example: 4 stored members give 11 - 4 = 7.
            builder.membersCanAddCount(MAX_MEMBERS_IN_GROUP - db.getMembers().size());
            // Counts only listed members and invitations, excluding the current member. Example: 4
            // stored members, one being the current user and three active, give 3.
            builder.membersCount(familyMembers.size() + invitationsMembers.size());
        }

        if (!UtilCollections.isEmpty(db.getPermissions())) {
            for (IFamilyGroupPermissionPersistenceEntity permissionDb : db.getPermissions()) {
                // Permissions with names not listed below are ignored, and flags for absent
                // permissions keep the builder defaults.
                boolean status = permissionDb.status();
                switch (permissionDb.getName()) {
                    case "VIEW":
                        builder.canViewGroup(status);
                        break;
                    case "ADD_MEMBER":
                        builder.canAddMember(status);
                        break;
                    case "EDIT_MEMBER":
                        builder.canEditMember(status);
                        break;
                    case "DELETE_MEMBER":
                        builder.canDeleteMember(status);
                        break;
                    case "DELETE_GROUP":
                        builder.canDeleteGroup(status);
                        break;
                    case "LEAVE_GROUP":
                        builder.canLeaveGroup(status);
                        break;
                    case "DECLINE_INVITATION":
                        builder.canDeclineInvitation(status);
                        break;
                    case "ACCEPT_INVITATION":
                        builder.canAcceptInvitation(status);
                        // showInvitation is only ever set to true here, so a false status on the
                        // other invitation permission does not clear it.
                        if (status) builder.showInvitation(true);
                        break;
                    case "REJECT_INVITATION":
                        builder.canRejectInvitation(status);
                        if (status) builder.showInvitation(true);
                        break;
                }
            }
        }
        return builder.build();
    }
}
