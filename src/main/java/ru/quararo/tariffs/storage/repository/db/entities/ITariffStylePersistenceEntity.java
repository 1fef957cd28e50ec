/*
 * Exposes a stored style as a name and a primitive int display count.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffStylePersistenceEntity extends IPersistenceEntity {

    String getName();

    int getDisplayCount();
}
