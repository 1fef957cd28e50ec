/*
 * Read-only contract for a button badge, exposing its type, color, icon URL and title on top of
 * IPersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffWidgetDetailsButtonBadgePersistenceEntity extends IPersistenceEntity {
    String getBadgeType();

    String getColor();

    String getIconUrl();

    String getTitle();
}
