package ru.ralrovik.mlk.storage.repository.db.entities.start;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

/**
 * Read-only view of one shelf item: identifier, title, subtitle, banner and action URLs, rating
 * badge, and a watch progress that may be null.
 */
public interface IWidgetShelfAppStartItemPersistenceEntity extends IPersistenceEntity {

    String getActionUrl();

    String getBannerUrl();

    String getId();

    String getRatingBadge();

    String getSubtitle();

    String getTitle();

    Integer getWatchProgress();
}
