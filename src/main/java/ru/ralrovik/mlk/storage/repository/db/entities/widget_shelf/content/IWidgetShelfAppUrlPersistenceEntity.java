/*
 * A read-only view of a stored app link: its display name, its icon and its URL.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.content;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfAppUrlPersistenceEntity extends IPersistenceEntity {
    String getName();

    String getIcon();

    String getUrl();
}
