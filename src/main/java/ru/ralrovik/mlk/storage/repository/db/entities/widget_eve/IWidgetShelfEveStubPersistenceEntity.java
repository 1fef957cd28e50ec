/*
 * Adds no methods; it gives this widget's stub its own subtype of the shared app-stub interface.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_eve;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.content.IWidgetShelfAppStubPersistenceEntity;

public interface IWidgetShelfEveStubPersistenceEntity extends IWidgetShelfAppStubPersistenceEntity {
}
