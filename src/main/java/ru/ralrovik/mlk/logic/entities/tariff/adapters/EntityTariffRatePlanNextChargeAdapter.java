/*
 * Copies the title, caption, charge date and price of a stored next charge into an
 * EntityTariffNextCharge.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffNextCharge;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanNextChargePersistenceEntity;

public class EntityTariffRatePlanNextChargeAdapter extends EntityAdapter<ITariffRatePlanNextChargePersistenceEntity, EntityTariffNextCharge.Builder> {

    /**
     * There is no null check, so data must be non-null. EntityTariffRatePlanAdapter checks for
     * null before calling.
     */
    public EntityTariffNextCharge adaptForTariffCurrent(ITariffRatePlanNextChargePersistenceEntity data) {
        return EntityTariffNextCharge.Builder.anEntityTariffNextCharge()
                .title(data.getTitle())
                .caption(data.getCaption())
                .chargeDate(data.getChargeDate())
                .price(data.getPrice())
                .build();
    }

}
