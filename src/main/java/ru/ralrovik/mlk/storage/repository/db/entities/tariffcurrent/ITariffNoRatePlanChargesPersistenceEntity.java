/*
 * Read-only view of persisted no-rate-plan charges, carrying only a description string.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffNoRatePlanChargesPersistenceEntity extends IPersistenceEntity {

    String getDescription();

}
