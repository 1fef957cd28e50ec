/*
 * Read-only view of a persisted style: a name and a primitive int display count.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffStylePersistenceEntity extends IPersistenceEntity {

    int getDisplayCount();

    String getName();
}
