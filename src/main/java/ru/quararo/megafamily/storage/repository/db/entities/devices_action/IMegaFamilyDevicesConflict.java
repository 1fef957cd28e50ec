/*
 * Read-only contract for a stored device conflict: four string accessors layered on the base
 * persistence entity.
 */
package ru.quararo.megafamily.storage.repository.db.entities.devices_action;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyDevicesConflict extends IPersistenceEntity {
    String getCode();
    String getType();
    String getMessage();
    String getConflictType();
}
