/*
 * Builds the skipping quota structure from a rate-plan entity. It pairs the quota description,
 * rendered from HTML, with a list of quotas, each converted by EntityTariffSkippingQuotaAdapter in
 * source order. EntityTariffRatePlanSkippingAdapter calls it only when the quota description is
 * non-empty.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.tariffs.logic.entities.EntityTariffSkippingQuota;
import ru.quararo.tariffs.logic.entities.EntityTariffSkippingQuotaStructure;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffRatePlanPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffSkippingQuotaPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public class EntityTariffSkippingQuotaStructureAdapter {

    public EntityTariffSkippingQuotaStructure adaptForTariffCurrent(ITariffRatePlanPersistenceEntity entity) {
        if (entity == null) {
            return null;
        }

        EntityTariffSkippingQuotaStructure.Builder builder = EntityTariffSkippingQuotaStructure.Builder.anEntityTariffSkippingQuotaStructure();

        KitFormatterHtml formatterHtml = new KitFormatterHtml();

        // Formatted without an emptiness check of its own, since the calling skipping adapter
        // checks this description before calling.
        builder
                .spannableDescription(formatterHtml.format(entity.getSkippingQuotaDescription()))
        ;

        // A single quota adapter is reused for every entry, and the list keeps the order of
        // getTariffSkippingQuota().
        List<EntityTariffSkippingQuota> quotas = new ArrayList<>();
        EntityTariffSkippingQuotaAdapter adapter = new EntityTariffSkippingQuotaAdapter();
        for (ITariffSkippingQuotaPersistenceEntity entry : entity.getTariffSkippingQuota()) {
            quotas.add(adapter.adaptForTariffCurrent(entry));
        }
        builder
                .quotas(quotas)
        ;

        return builder.build();
    }
}
