/*
 * Adds no methods: the mobile TV app link reuses the general widget-shelf app-URL contract as it
 * stands.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.content.IWidgetShelfAppUrlPersistenceEntity;

public interface IWidgetShelfAppMobileTvAppUrlPersistenceEntity extends IWidgetShelfAppUrlPersistenceEntity {

}
