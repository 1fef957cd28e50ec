/*
 * Exposes a stored no-charges entry through a single description string.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffNoRatePlanChargesPersistenceEntity extends IPersistenceEntity {

    String getDescription();
}
