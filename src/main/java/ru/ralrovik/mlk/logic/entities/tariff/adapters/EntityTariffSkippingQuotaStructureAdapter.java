/*
 * Builds the skipping-quota block of a current tariff from a rate plan entity. Its HTML
 * description becomes styled text, and each of its quotas is converted with
 * EntityTariffSkippingQuotaAdapter into a list that is set on the builder.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffSkippingQuota;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffSkippingQuotaStructure;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffSkippingQuotaPersistenceEntity;

public class EntityTariffSkippingQuotaStructureAdapter extends EntityAdapter<ITariffRatePlanPersistenceEntity, EntityTariffSkippingQuotaStructure.Builder> {

    /**
     * A null rate plan gives null; otherwise the quota list is always set, and it is empty when
     * the plan returns no quotas.
     */
    public EntityTariffSkippingQuotaStructure adaptForTariffCurrent(ITariffRatePlanPersistenceEntity entity) {
        if (entity == null) {
            return null;
        }

        KitFormatterHtml formatterHtml = new KitFormatterHtml();

        EntityTariffSkippingQuotaStructure.Builder builder = EntityTariffSkippingQuotaStructure.Builder.anEntityTariffSkippingQuotaStructure()
                .spannableDescription(formatterHtml.format(entity.getSkippingQuotaDescription()));

        // There is one entry per persisted quota, in the rate plan's order. A single adapter
        // instance serves the whole loop, and a null quota becomes a null entry because that
        // adapter returns null for it.
        List<EntityTariffSkippingQuota> quotas = new ArrayList<>();
        EntityTariffSkippingQuotaAdapter quotaAdapter = new EntityTariffSkippingQuotaAdapter();
        for (ITariffSkippingQuotaPersistenceEntity quota : entity.getTariffSkippingQuota()) {
            quotas.add(quotaAdapter.adaptForTariffCurrent(quota));
        }
        builder.quotas(quotas);

        return builder.build();
    }
}
