/*
 * Persistence entity contract that adds one accessor, the stored version string, to
 * IPersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.teleport;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITeleportConfigPersistenceEntity extends IPersistenceEntity {

    String version();
}
