/*
 * Copies the title, caption, charge date and price of a stored next charge into the domain entity
 * without formatting. The argument must be non-null, because its getters are called directly.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import ru.quararo.tariffs.logic.entities.EntityTariffNextCharge;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffRatePlanNextChargePersistenceEntity;

public class EntityTariffRatePlanNextChargeAdapter {

    public EntityTariffNextCharge adaptForTariffCurrent(ITariffRatePlanNextChargePersistenceEntity persistenceEntity) {
        return EntityTariffNextCharge.Builder.anEntityTariffNextCharge()
                .title(persistenceEntity.getTitle())
                .caption(persistenceEntity.getCaption())
                .chargeDate(persistenceEntity.getChargeDate())
                .price(persistenceEntity.getPrice())
                .build();
    }
}
