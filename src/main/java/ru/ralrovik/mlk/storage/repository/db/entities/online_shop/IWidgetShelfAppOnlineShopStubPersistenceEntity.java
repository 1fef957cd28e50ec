/*
 * Gives the online shop stub its own type; it adds nothing to the shared stub contract.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.online_shop;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.content.IWidgetShelfAppStubPersistenceEntity;

public interface IWidgetShelfAppOnlineShopStubPersistenceEntity extends IWidgetShelfAppStubPersistenceEntity {
}
