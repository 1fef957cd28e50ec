/*
 * Assembles the top-level family entity from the general record, the optional group record and a
 * product offering id. Plain texts are copied and the description is rendered as HTML. The group
 * is adapted first because the free-calls rule reads its current member. Benefits, descriptions
 * and options are then adapted one by one with the sibling adapters. Descriptions are also routed
 * by type into dedicated slots, and options are split by type into main, master and member lists,
 * the last two also wrapped into icon-titled groups.
 */
package ru.ralrovik.mlk.logic.entities.family.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyBenefit;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGeneral;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroup;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupDescription;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyOption;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyOptionsGroup;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyBenefitPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyDescriptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupPersistenceEntity;

public class EntityFamilyGeneralAdapter extends EntityAdapter<IFamilyGeneralPersistenceEntity, EntityFamilyGeneral.Builder> {
    /**
     * Cap on main options: once two are kept, any further main entries are dropped, so earlier
     * entries win.
     */
    private static final int OPTIONS_MAX_SIZE = 2;

    /**
     * Wraps one option list with a drawable id and a string resource id so it can be shown as a
     * titled group.
     */
    private EntityFamilyOptionsGroup prepareFamilyOptionGroup(int iconId, int titleId, List<EntityFamilyOption> options) {
        return EntityFamilyOptionsGroup.Builder.anEntityFamilyOptionsGroup()
                .icon(iconId)
                .title(titleId)
                .options(options)
                .build();
    }

    public EntityFamilyGeneral adapt(IFamilyGeneralPersistenceEntity familyGeneralDb, IFamilyGroupPersistenceEntity familyGroupDb, Long productOfferingId) {
        // Without the general record there is nothing to build; a missing group record alone is
        // allowed and just leaves familyGroup unset.
        if (familyGeneralDb == null) return null;

        EntityFamilyGeneral.Builder builder = EntityFamilyGeneral.Builder.anEntityFamilyGeneral()
                .titleMain(familyGeneralDb.getTitleMain())
                .renamedTitleMain(familyGeneralDb.getRenamedTitleMain())
                .bannerMain(familyGeneralDb.getBannerMain())
                .description(new KitFormatterHtml().format(familyGeneralDb.getDescription()))
                .invitationText(familyGeneralDb.getInvitationText())
                .unavailableText(familyGeneralDb.getUnavailableText())
                .noUsersText(familyGeneralDb.getNoUsersText())
                .invitationInfo(familyGeneralDb.getInvitationInfo())
                .titleAdditional(familyGeneralDb.getTitleAdditional())
                .productOfferingId(productOfferingId);

        // Kept in a local as well as on the builder because the description loop below needs its
        // current member and member state.
        EntityFamilyGroup familyGroup = null;
        if (familyGroupDb != null) {
            familyGroup = new EntityFamilyGroupAdapter().adapt(familyGroupDb);
            builder.familyGroup(familyGroup);
        }

        List<EntityFamilyBenefit> familyBenefits = new ArrayList<>();
        // Every benefit is added in source order, including one that adapts to null.
        for (IFamilyBenefitPersistenceEntity familyBenefitDb : familyGeneralDb.getBenefits()) {
            EntityFamilyBenefit entityFamilyBenefit = new EntityFamilyBenefitAdapter().adapt(familyBenefitDb);
            familyBenefits.add(entityFamilyBenefit);
        }
        builder.benefits(familyBenefits);

        List<EntityFamilyGroupDescription> familyGroupDescriptions = new ArrayList<>();
        for (IFamilyDescriptionPersistenceEntity familyDescriptionDb : familyGeneralDb.getDescriptions()) {
            EntityFamilyGroupDescription entityFamilyGroupDescription = new EntityFamilyDescriptionAdapter().adapt(familyDescriptionDb);
            // Each description goes into the general list whatever its type; the checks below
            // additionally copy it into a named slot.
            familyGroupDescriptions.add(entityFamilyGroupDescription);
            // Free calls description is shown only to an owner without members
            if (familyGroup != null && familyGroup.getCurrentMember() != null
                    && familyGroup.getCurrentMember().isOwner() && !familyGroup.hasMembers()
                    && "freeCalls".equals(familyDescriptionDb.getType()))
                builder.freecallsDescription(entityFamilyGroupDescription);

            // If several descriptions share a type, the last one ends up in the slot, since each
            // match overwrites the builder value.
            if ("getMaAccess".equals(familyDescriptionDb.getType())) {
                builder.getMaAccessDescription(entityFamilyGroupDescription);
            } else if ("deleteInvitation".equals(familyDescriptionDb.getType())) {
                builder.deleteInvitationDescription(entityFamilyGroupDescription);
            } else if ("deleteMember".equals(familyDescriptionDb.getType())) {
                builder.deleteMemberDescription(entityFamilyGroupDescription);
            } else if ("manageMembers".equals(familyDescriptionDb.getType())) {
                builder.manageMembersDescription(entityFamilyGroupDescription);
            }
        }
        builder.groupDescriptions(familyGroupDescriptions);

        List<EntityFamilyOption> mainOptions = new ArrayList<>();
        List<EntityFamilyOption> masterOptions = new ArrayList<>();
        List<EntityFamilyOption> memberOptions = new ArrayList<>();
        for (IFamilyOptionPersistenceEntity familyOptionDb : familyGeneralDb.getOptions()) {
            // Every option is adapted before its type is checked; types other than main, master
            // and member are skipped without error.
            EntityFamilyOption option = new EntityFamilyOptionAdapter().adaptForFamilyGeneral(familyOptionDb);
            switch (familyOptionDb.getType()) {
                case "main":
                    // Example: with main entries A, B, C in that order, A and B are kept and C is
                    // dropped because size already equals 2.
                    if (mainOptions.size() < OPTIONS_MAX_SIZE) mainOptions.add(option);
                    break;
                case "master":
                    masterOptions.add(option);
                    break;
                case "member":
                    memberOptions.add(option);
                    break;
            }
        }
        builder.optionsMain(mainOptions);
        builder.optionsMaster(masterOptions);
        builder.optionsMember(memberOptions);

        // Groups are set only when the master or member list has entries; otherwise optionsGroups
        // is never called and keeps the builder's default.
        if (!(UtilCollections.isEmpty(masterOptions) && UtilCollections.isEmpty(memberOptions))) {
            List<EntityFamilyOptionsGroup> groups = new ArrayList<>();
            // The master group is added before the member group, so with both present the list
            // order is master, then member.
            if (!UtilCollections.isEmpty(masterOptions)) {
                groups.add(prepareFamilyOptionGroup(R.drawable.ic_family_option_master, R.string.family_options_group_master, masterOptions));
            }
            if (!UtilCollections.isEmpty(memberOptions)) {
                groups.add(prepareFamilyOptionGroup(R.drawable.ic_family_option_member, R.string.family_options_group_member, memberOptions));
            }
            builder.optionsGroups(groups);
        }

        return builder.build();
    }
}
