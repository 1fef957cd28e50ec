/*
 * Exposes a stored measure as two strings: a value and a unit period.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffAdditionalMeasurePersistenceEntity extends IPersistenceEntity {

    String getValue();

    String getUnitPeriod();
}
