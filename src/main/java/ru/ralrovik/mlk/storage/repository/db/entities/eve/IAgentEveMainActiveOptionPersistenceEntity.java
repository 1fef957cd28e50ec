/*
 * Read-only view of one entry in the main entity's active option list, exposing id, name, texts,
 * links, a permissions scheme and badges.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.eve;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IAgentEveMainActiveOptionPersistenceEntity extends IPersistenceEntity {
    List<IAgentEveMainBadgePersistenceEntity> getBadgesOnMissingPermissions();

    String getDescription();

    String getImageUrl();

    String getOptionId();

    String getOptionName();

    String getRequiredPermissionsScheme();

    String getSiteUrl();
}
