/*
 * Exposes a stored option reduced to two strings, its id and its name.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffOptionPersistenceEntity extends IPersistenceEntity {

    String getId();

    String getName();
}
