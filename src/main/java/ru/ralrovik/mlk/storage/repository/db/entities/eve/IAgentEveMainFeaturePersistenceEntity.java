/*
 * Read-only title and value pair for one entry in the main entity's feature list.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveMainFeaturePersistenceEntity extends IPersistenceEntity {
    String getTitle();

    String getValue();

}
