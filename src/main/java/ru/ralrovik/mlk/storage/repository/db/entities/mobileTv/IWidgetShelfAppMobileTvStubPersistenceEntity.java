/*
 * Adds no methods: the mobile TV stub reuses the general widget-shelf stub contract unchanged.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.content.IWidgetShelfAppStubPersistenceEntity;

public interface IWidgetShelfAppMobileTvStubPersistenceEntity extends IWidgetShelfAppStubPersistenceEntity {

}
