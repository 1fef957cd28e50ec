/*
 * Reuses the widget shelf app URL contract unchanged under an additional-number type.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.content.IWidgetShelfAppUrlPersistenceEntity;

public interface IWidgetShelfAdditionalNumberUrlPersistenceEntity extends IWidgetShelfAppUrlPersistenceEntity {
}
