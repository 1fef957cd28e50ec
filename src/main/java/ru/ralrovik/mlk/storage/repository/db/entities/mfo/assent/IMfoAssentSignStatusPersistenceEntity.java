/*
 * Read-only view of a stored status record that carries a single boolean result, read through
 * isOk.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMfoAssentSignStatusPersistenceEntity extends IPersistenceEntity {

    boolean isOk();
}
