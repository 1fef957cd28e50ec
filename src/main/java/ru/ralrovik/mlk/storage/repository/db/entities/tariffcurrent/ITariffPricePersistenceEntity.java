/*
 * Read-only view of a persisted tariff price: current and origin value, unit and unit period, all
 * as strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffPricePersistenceEntity extends IPersistenceEntity {
    String getValue();

    String getOriginValue();

    String getUnit();

    String getUnitPeriod();
}
