/*
 * Builds the skipping block of a rate plan from its stored entity. The skipping description is
 * always rendered from HTML, while the quota structure is attached only when a quota description
 * is present.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import android.text.TextUtils;

import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanSkipping;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffRatePlanPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public class EntityTariffRatePlanSkippingAdapter {

    public EntityTariffRatePlanSkipping adaptForTariffCurrent(ITariffRatePlanPersistenceEntity entity) {
        if (entity == null) {
            return null;
        }

        EntityTariffRatePlanSkipping.Builder builder = EntityTariffRatePlanSkipping.Builder.anEntityTariffRatePlanSkipping();

        KitFormatterHtml formatterHtml = new KitFormatterHtml();

        // Formatted without an emptiness check, unlike the quota description below.
        builder.spannableDescription(formatterHtml.format(entity.getSkippingDescription()));

        // The whole rate-plan entity is passed on, because the quota structure reads both the
        // quota description and the quota list from it.
        if (!TextUtils.isEmpty(entity.getSkippingQuotaDescription())) {
            builder.quotasStructure(new EntityTariffSkippingQuotaStructureAdapter().adaptForTariffCurrent(entity));
        }

        return builder.build();
    }
}
