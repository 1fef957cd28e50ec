/*
 * Getters for the call history block's texts and URLs, plus a boxed Integer count that may be
 * null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_eve;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfEveCallHistoryPersistenceEntity extends IPersistenceEntity {

    String getBannerUrl();

    String getCaption();

    String getImageUrl();

    String getInAppUrl();

    Integer getNewCallsCount();

    String getTitle();
}
