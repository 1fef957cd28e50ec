/*
 * Base for stored rows that carry a public integer sort position.
 */
package ru.quararo.roaming.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

@SuppressWarnings("unused")
public class RoamingSortablePersistenceEntity extends BaseDbEntity {
    public int orderNumber;
}
