/*
 * Read-only view of a stored family status, exposing only whether it is active.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.status;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IFamilyStatusPersistenceEntity extends IPersistenceEntity {
    boolean isActive();
}
