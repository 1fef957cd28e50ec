/*
 * Marker type for the start shelf's stub; it adds nothing to IWidgetShelfAppStubPersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.start;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.content.IWidgetShelfAppStubPersistenceEntity;

public interface IWidgetShelfAppStartStubPersistenceEntity extends IWidgetShelfAppStubPersistenceEntity {
}
