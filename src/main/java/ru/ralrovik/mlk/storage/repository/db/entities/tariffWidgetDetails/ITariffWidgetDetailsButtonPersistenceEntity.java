/*
 * Read-only contract for a widget details button, exposing its badges through this package's badge
 * interface along with its icon, in-app URL and title.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffWidgetDetailsButtonPersistenceEntity extends IPersistenceEntity {
    List<ITariffWidgetDetailsButtonBadgePersistenceEntity> getBadges();

    String getIconUrl();

    String getInAppUrl();

    String getTitle();
}
