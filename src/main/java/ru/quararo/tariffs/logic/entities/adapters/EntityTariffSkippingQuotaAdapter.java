/*
 * Converts one stored skipping quota into a display entity. It carries the name rendered from
 * HTML, the unlimited flag, and a single text line that joins value, unit and period with spaces.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.tariffs.logic.entities.EntityTariffSkippingQuota;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffSkippingQuotaPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public class EntityTariffSkippingQuotaAdapter {

    public EntityTariffSkippingQuota adaptForTariffCurrent(ITariffSkippingQuotaPersistenceEntity entity) {
        if (entity == null) {
            return null;
        }

        EntityTariffSkippingQuota.Builder builder = EntityTariffSkippingQuota.Builder.anEntityTariffSkippingQuota();

        KitFormatterHtml formatterHtml = new KitFormatterHtml();

        // The value, unit and period are concatenated in that order with a single-space delimiter,
        // for example "5", "GB" and "month" give "5 GB month", assuming FormatterConcat joins its
        // arguments in order.
        builder
                .spannableName(formatterHtml.format(entity.getName()))
                .unlim(entity.isUnlim())
                .valueUnitPeriod(new FormatterConcat().setDelimiter(" ").format(entity.getValue(), entity.getUnit(), entity.getUnitPeriod()))
        ;

        return builder.build();
    }
}
