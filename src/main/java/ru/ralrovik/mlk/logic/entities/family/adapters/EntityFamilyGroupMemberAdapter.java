/*
 * Builds an EntityFamilyGroupMember from a stored member, adding a formatted phone and remains
 * sorted by their order. Balances are exposed only when the viewer is the member or the group
 * owner, so the result depends on which profile is active. The display name falls back to the
 * formatted phone when the name is empty.
 */
package ru.ralrovik.mlk.logic.entities.family.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyBalance;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupMember;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupMemberRemain;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupMemberBalancePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupMemberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupMemberRemainPersistenceEntity;

public class EntityFamilyGroupMemberAdapter extends EntityAdapter<IFamilyGroupMemberPersistenceEntity, EntityFamilyGroupMember.Builder> {

    /**
     * The first stored balance is always the one used as the main balance.
     */
    private static final int MAIN_BALANCE_POSITION = 0;
    /**
     * Secondary balances are built only when exactly this many are stored: the main one plus two
     * others.
     */
    private static final int CORRECT_BALANCES_SIZE = 3;

    public EntityFamilyGroupMember adaptForFamilyGeneral(IFamilyGroupMemberPersistenceEntity db, String ownerMsisdn) {
        if (db == null) return null;

        EntityFamilyGroupMember.Builder builder = EntityFamilyGroupMember.Builder.anEntityFamilyGroupMember()
                .name(db.getName())
                .balance(db.getBalance())
                .statusChangeDateTime(db.getStatusChangeDataTime())
                .memberStatusId(db.getStatusId())
                .memberStatusName(db.getStatusName())
                .isOwner(db.isOwner())
                .msisdn(db.getDataMsisdn());
        // Null when the number is empty, and that null then also becomes the display name if the
        // name is empty too.
        String phoneFormatted = TextUtils.isEmpty(db.getDataMsisdn()) ? null :
                new FormatterPhone().format(db.getDataMsisdn()).formattedFull();
        builder.phoneFormatted(phoneFormatted);
        if (!UtilCollections.isEmpty(db.getRemains())) {
            List<EntityFamilyGroupMemberRemain> remains = new ArrayList<>();
            for (IFamilyGroupMemberRemainPersistenceEntity remainDb : db.getRemains()) {
                remains.add(new EntityFamilyGroupMemberRemainAdapter().adaptForFamilyGeneral(remainDb));
            }
            // Sorts ascending by getOrder. With the remain adapter's values, calls (1) come before
            // internet (2), which comes before SMS (3).
            Collections.sort(remains, (remain1, remain2) -> {
                int order1 = remain1.getOrder();
                int order2 = remain2.getOrder();
                return Integer.compare(order1, order2);
            });
            builder.remains(remains);
        }

        // Balances are visible only for the member himself or for the group owner
        String msisdn = ControllerProfile.getPhoneActive().cleanBase();
        boolean needToShowBalance = false;
        // ownerMsisdn is the owner's number passed in by EntityFamilyGroupAdapter; matching it
        // means the viewer is the owner, who sees every member's balances.
        if (msisdn.equals(db.getDataMsisdn()) || msisdn.equals(ownerMsisdn)) {
            needToShowBalance = true;
        }
        List<IFamilyGroupMemberBalancePersistenceEntity> balances = db.getBalances();

        if (!UtilCollections.isEmpty(balances) && needToShowBalance) {
            builder.mainBalance(new EntityFamilyGroupMemberBalanceAdapter().adapt(balances.get(MAIN_BALANCE_POSITION)));
            List<EntityFamilyBalance> balanceList = null;
            // Example: three stored balances give mainBalance from index 0 and a list built from
            // indexes 1 and 2. Two or four stored balances set the list to null, while mainBalance
            // is still filled.
            if (balances.size() == CORRECT_BALANCES_SIZE) {
                balanceList = new ArrayList<>();
                for (int i = 1; i < balances.size(); i++) {
                    balanceList.add(new EntityFamilyGroupMemberBalanceAdapter().adapt(balances.get(i)));
                }
            }
            builder.balances(balanceList);
        }

        builder.displayName(!TextUtils.isEmpty(db.getName()) ? db.getName() : phoneFormatted);
        return builder.build();
    }
}
