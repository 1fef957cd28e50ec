/*
 * Exposes a stored price as four strings: value, unit, unit period and origin value.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffPricePersistenceEntity extends IPersistenceEntity {

    String getValue();

    String getUnit();

    String getUnitPeriod();

    String getOriginValue();
}
