/*
 * Exposes a stored pair of strings, a title and a value.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffTitleValuePersistenceEntity extends IPersistenceEntity {

    String getTitle();

    String getValue();
}
