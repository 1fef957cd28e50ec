/*
 * Read-only badge view with type, color and title, listed by the main entity and by active
 * options.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveMainBadgePersistenceEntity extends IPersistenceEntity {
    String getBadgeType();
    String getColor();
    String getTitle();
}
