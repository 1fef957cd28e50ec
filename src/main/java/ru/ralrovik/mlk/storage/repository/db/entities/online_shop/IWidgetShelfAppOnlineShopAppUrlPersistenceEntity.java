/*
 * Gives the online shop app URL its own type; it adds nothing to the shared app URL contract.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.online_shop;

import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.content.IWidgetShelfAppUrlPersistenceEntity;

public interface IWidgetShelfAppOnlineShopAppUrlPersistenceEntity extends IWidgetShelfAppUrlPersistenceEntity {
}
