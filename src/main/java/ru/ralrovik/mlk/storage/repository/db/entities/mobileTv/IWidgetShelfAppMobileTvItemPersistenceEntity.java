/*
 * Read-only view of one mobile TV shelf item: its id, display texts, banner and action URLs, and a
 * watch progress that may be null because it is a boxed Integer.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfAppMobileTvItemPersistenceEntity extends IPersistenceEntity {

    String getActionUrl();

    String getBannerUrl();

    String getId();

    String getRatingBadge();

    String getSubtitle();

    String getTitle();

    Integer getWatchProgress();
}
