/*
 * Exposes one stored additional charge, with its price held as separate value, unit and
 * unit-period strings, not as a number.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffAdditionalChargePersistenceEntity extends IPersistenceEntity {

    String getType();

    String getTitle();

    String getDescription();

    String getPriceValue();

    String getPriceUnit();

    String getPriceUnitPeriod();
}
