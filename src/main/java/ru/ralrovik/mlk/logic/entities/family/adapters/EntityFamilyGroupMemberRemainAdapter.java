/*
 * Maps a stored remain to an EntityFamilyGroupMemberRemain and copies its fields. For three
 * recognised types it also sets a caption resource and a sort order, which
 * EntityFamilyGroupMemberAdapter uses to sort remains.
 */
package ru.ralrovik.mlk.logic.entities.family.adapters;

import android.text.TextUtils;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupMemberRemain;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupMemberRemainPersistenceEntity;

public class EntityFamilyGroupMemberRemainAdapter extends EntityAdapter<IFamilyGroupMemberRemainPersistenceEntity, EntityFamilyGroupMemberRemain.Builder> {

    /**
     * These order values give calls, internet, then SMS when remains are sorted ascending.
     */
    private static final int CALLS_ORDER = 1;
    private static final int INTERNET_ORDER = 2;
    private static final int SMS_ORDER = 3;

    public EntityFamilyGroupMemberRemain adaptForFamilyGeneral(IFamilyGroupMemberRemainPersistenceEntity db) {
        if (db == null) return null;

        EntityFamilyGroupMemberRemain.Builder builder = EntityFamilyGroupMemberRemain.Builder.anEntityFamilyGroupMemberRemain()
                .type(db.getType())
                .value(db.getValue())
                .measureUnit(db.getMeasureUnit())
                .validTill(db.getValidTill())
                .unlim(db.unlim());

        // Zero means no known type matched, so a caption resource is set only when a recognised
        // type assigned a real id.
        int captionId = 0;
        if (!TextUtils.isEmpty(db.getType())) {
            // Types other than the three cases get neither a caption nor an order.
            switch (db.getType()) {
                case "\u0417\u0432\u043e\u043d\u043a\u0438":
                    captionId = R.string.family_remains_calls_caption;
                    builder.order(CALLS_ORDER);
                    break;
                case "SMS":
                    captionId = R.string.family_remains_sms_caption;
                    builder.order(SMS_ORDER);
                    break;
                case "\u0418\u043d\u0442\u0435\u0440\u043d\u0435\u0442":
                    captionId = R.string.family_remains_internet_caption;
                    builder.order(INTERNET_ORDER);
                    // Only internet values get the unit appended, overriding the value set above.
                    // For example, value 5 and unit GB give 5GB, with no space.
                    builder.value(db.getValue() + db.getMeasureUnit());
                    break;
            }
            if (captionId != 0) {
                builder.captionRes(captionId);
            }
        }

        return builder.build();
    }
}
