/*
 * Read-only view of a badge, exposing its type, colour, icon address and title as plain strings.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGroupsInfoBadgePersistenceEntity extends IPersistenceEntity {
    String getBadgeType();

    String getColor();

    String getIconUrl();

    String getTitle();
}
