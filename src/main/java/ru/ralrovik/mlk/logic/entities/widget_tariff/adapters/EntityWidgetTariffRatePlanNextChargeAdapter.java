/*
 * Copies title, caption, charge date and price from a stored next-charge record into an
 * EntityTariffNextCharge, with no formatting.
 */
package ru.ralrovik.mlk.logic.entities.widget_tariff.adapters;

import ru.quararo.tariffs.logic.entities.EntityTariffNextCharge;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffRatePlanNextChargePersistenceEntity;

public class EntityWidgetTariffRatePlanNextChargeAdapter extends EntityAdapter<IWidgetTariffRatePlanNextChargePersistenceEntity, EntityTariffNextCharge.Builder> {

    /**
     * There is no null check, so callers must pass a non-null record, as
     * EntityWidgetTariffRatePlanAdapter does by checking getNextCharge first.
     */
    public EntityTariffNextCharge adaptForWidgetTariff(IWidgetTariffRatePlanNextChargePersistenceEntity persistenceEntity) {
        return EntityTariffNextCharge.Builder
                .anEntityTariffNextCharge()
                .title(persistenceEntity.getTitle())
                .caption(persistenceEntity.getCaption())
                .chargeDate(persistenceEntity.getChargeDate())
                .price(persistenceEntity.getPrice())
                .build();

    }
}
