/*
 * Exposes a stored skipping quota: name, value, unit and unit-period strings, plus a primitive
 * unlimited flag.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffSkippingQuotaPersistenceEntity extends IPersistenceEntity {

    String getName();

    String getValue();

    String getUnit();

    String getUnitPeriod();

    boolean isUnlim();
}
