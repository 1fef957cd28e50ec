/*
 * Read-only view that exposes a single url string on top of IPersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.teleport;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IGosuslugiAuthUrlPersistenceEntity extends IPersistenceEntity {

    String url();

}
