/*
 * Builds the skipping details of a rate plan from its stored entity. The description is always
 * HTML-rendered, and the quota structure is added only when a quota description exists.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import android.text.TextUtils;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanSkipping;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanPersistenceEntity;

public class EntityTariffRatePlanSkippingAdapter extends EntityAdapter<ITariffRatePlanPersistenceEntity, EntityTariffRatePlanSkipping.Builder> {

    public EntityTariffRatePlanSkipping adaptForTariffCurrent(ITariffRatePlanPersistenceEntity data) {
        if (data == null) {
            return null;
        }

        KitFormatterHtml formatter = new KitFormatterHtml();

        // The description is formatted without a check. EntityTariffRatePlanAdapter calls this
        // only when the description is non-empty.
        EntityTariffRatePlanSkipping.Builder builder = EntityTariffRatePlanSkipping.Builder.anEntityTariffRatePlanSkipping()
                .spannableDescription(formatter.format(data.getSkippingDescription()));

        // The whole rate plan entity is passed to the quota adapter, not just the quota
        // description.
        if (!TextUtils.isEmpty(data.getSkippingQuotaDescription())) {
            builder.quotasStructure(new EntityTariffSkippingQuotaStructureAdapter().adaptForTariffCurrent(data));
        }

        return builder.build();
    }

}
