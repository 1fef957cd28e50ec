/*
 * Read-only view of a persisted skipping quota: name, an unlimited flag as a primitive boolean,
 * and value, unit and period strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffSkippingQuotaPersistenceEntity extends IPersistenceEntity {

    String getName();

    boolean isUnlim();

    String getValue();

    String getUnit();

    String getUnitPeriod();
}
