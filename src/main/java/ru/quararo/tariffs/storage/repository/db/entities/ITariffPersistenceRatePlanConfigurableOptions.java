/*
 * Getters for one stored configurable rate-plan option: id, name, type, status, footnote, link and
 * extra properties as strings, together with a nested price, an additional measure and a benefits
 * block.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffPersistenceRatePlanConfigurableOptions extends IPersistenceEntity {

    String getOptionId();

    String getName();

    String getType();

    String getStatus();

    String getFootnote();

    String getLink();

    String getAddProperties();

    ITariffPricePersistenceEntity getPrice();

    ITariffAdditionalMeasurePersistenceEntity getAdditionalMeasure();

    ITariffAdditionalBenefitsPersistenceEntity getAdditionalBenefits();
}
