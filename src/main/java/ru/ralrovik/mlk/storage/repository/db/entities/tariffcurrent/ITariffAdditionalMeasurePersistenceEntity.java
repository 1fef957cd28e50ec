/*
 * Read-only view of a persisted tariff additional measure, giving its unit period and value as
 * strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffAdditionalMeasurePersistenceEntity extends IPersistenceEntity {
    String getUnitPeriod();

    String getValue();
}
