/*
 * Read-only contract for a stored entity that exposes one Boolean connection flag, which may be
 * null.
 */
package ru.quararo.services.storage.repository.db.entities.isCurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServicesIsCurrentPersistenceEntity extends IPersistenceEntity {
    Boolean isConnected();
}
