/*
 * Read-only view of one mobile TV item; watch progress is an Integer, so it may be null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMobileTvItemPersistenceEntity extends IPersistenceEntity {
    String getActionUrl();

    String getBannerUrl();

    String getId();

    String getRatingBadge();

    String getSubtitle();

    String getTitle();

    Integer getWatchProgress();
}
