/*
 * Read-only view of a persisted configurable rate plan option: name, option id, extra properties
 * string, status, footnote, plus nested additional measure and price entities.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffPersistenceRatePlanConfigurableOptions extends IPersistenceEntity {
    String getName();

    String getOptionId();

    String getAddProperties();

    ITariffAdditionalMeasurePersistenceEntity getAdditionalMeasure();

    ITariffPricePersistenceEntity getPrice();

    String getStatus();

    String getFootnote();

}
