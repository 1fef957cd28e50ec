/*
 * Read-only view exposing a single count of current services, typed Integer so it may be null.
 */
package ru.quararo.services.storage.repository.db.entities.currentAmount;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServicesCurrentAmountPersistenceEntity extends IPersistenceEntity {
    Integer getCount();
}
