/*
 * A read-only view of a stored app stub: a primitive link-enabled flag that is never null, plus an
 * icon URL, title, text, button text and button link.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.content;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfAppStubPersistenceEntity extends IPersistenceEntity {

    boolean isAppLinkEnable();

    String getAppContentIconUrl();

    String getAppContentTitle();

    String getAppContentText();

    String getAppContentButtonText();

    String getAppContentButtonLink();
}
