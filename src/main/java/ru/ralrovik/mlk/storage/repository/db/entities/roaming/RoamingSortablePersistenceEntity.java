/*
 * Base entity that adds an integer sort position to the shared database entity fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class RoamingSortablePersistenceEntity extends BaseDbEntity {

    public int orderNumber;
}
