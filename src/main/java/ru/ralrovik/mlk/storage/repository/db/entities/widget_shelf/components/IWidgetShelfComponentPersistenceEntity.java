/*
 * A read-only view of a stored shelf component: its app icon, flat icon, id, name and display
 * order.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.components;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfComponentPersistenceEntity extends IPersistenceEntity {

    String getAppIcon();

    String getAppId();

    String getAppName();

    Integer getAppOrder();

    String getFlatAppIcon();
}
