/*
 * Read-only view of an entity that exposes only whether a badge is present.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.badge;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IBadgePersistenceEntity extends IPersistenceEntity {

    boolean hasBadge();
}
