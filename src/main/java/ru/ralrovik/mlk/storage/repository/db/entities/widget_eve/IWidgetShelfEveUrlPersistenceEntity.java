/*
 * Adds no methods; it gives this widget's url its own subtype of the shared app-url interface.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_eve;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.content.IWidgetShelfAppUrlPersistenceEntity;

public interface IWidgetShelfEveUrlPersistenceEntity extends IWidgetShelfAppUrlPersistenceEntity {
}
