/*
 * Read-only view of one modal entry: its text and an integer priority.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.info.modal;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ISbpInfoInfoModalPersistenceEntity extends IPersistenceEntity {

    int getPriority();

    String getText();
}
