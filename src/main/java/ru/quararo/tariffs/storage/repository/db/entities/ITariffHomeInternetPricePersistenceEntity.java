/*
 * Getters for a stored home-internet price: original value, current value, unit, unit period and
 * footnote, all as strings.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffHomeInternetPricePersistenceEntity extends IPersistenceEntity {

    String getOriginalValue();

    String getValue();

    String getUnit();

    String getUnitPeriod();

    String getFootnote();
}
