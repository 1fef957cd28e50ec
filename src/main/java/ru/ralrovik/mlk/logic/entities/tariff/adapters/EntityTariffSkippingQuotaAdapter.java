/*
 * Turns one persisted skipping quota into an EntityTariffSkippingQuota: the name is rendered from
 * HTML into styled text, and the value, unit and period are joined into one string.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffSkippingQuota;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffSkippingQuotaPersistenceEntity;

public class EntityTariffSkippingQuotaAdapter extends EntityAdapter<ITariffSkippingQuotaPersistenceEntity, EntityTariffSkippingQuota.Builder> {

    public EntityTariffSkippingQuota adaptForTariffCurrent(ITariffSkippingQuotaPersistenceEntity entity) {
        if (entity == null) {
            return null;
        }

        // Value, unit and period are joined with single spaces after FormatterConcat drops null
        // and empty parts, so value "10", unit "GB" and a null period give "10 GB".
        EntityTariffSkippingQuota.Builder builder = EntityTariffSkippingQuota.Builder.anEntityTariffSkippingQuota()
                .spannableName(new KitFormatterHtml().format(entity.getName()))
                .unlim(entity.isUnlim())
                .valueUnitPeriod(new FormatterConcat().setDelimiter(" ")
                        .format(entity.getValue(), entity.getUnit(), entity.getUnitPeriod()));

        return builder.build();
    }
}
