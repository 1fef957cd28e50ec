/*
 * Read-only view of a persisted title and value pair, both strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffTitleValuePersistenceEntity extends IPersistenceEntity {
    String getTitle();

    String getValue();
}
