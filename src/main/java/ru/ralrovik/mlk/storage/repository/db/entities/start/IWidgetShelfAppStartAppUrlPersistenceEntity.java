/*
 * Marker for the start shelf's app URL entity; it adds no methods to
 * IWidgetShelfAppUrlPersistenceEntity and only gives a distinct type.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.start;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.content.IWidgetShelfAppUrlPersistenceEntity;

public interface IWidgetShelfAppStartAppUrlPersistenceEntity extends IWidgetShelfAppUrlPersistenceEntity {
}
