/*
 * Read view of a quick pay check result as three strings, read through accessors that have no get
 * prefix.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ISbpQuickPayCheckStatusPersistenceEntity extends IPersistenceEntity {
    String status();

    String statusDescription();

    String statusMessage();
}
