package ru.ralrovik.mlk.storage.repository.db.entities.app_guide;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

/**
 * Read-only view of a guide item's title, subtitle and in-app link.
 */
public interface IAppGuideItemPersistenceEntity extends IPersistenceEntity {
    String getTitle();

    String getSubtitle();

    String getInAppUrl();
}
