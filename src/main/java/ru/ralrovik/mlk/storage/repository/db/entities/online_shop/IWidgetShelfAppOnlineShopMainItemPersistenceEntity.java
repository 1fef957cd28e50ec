/*
 * Read-only contract for one online shop goods entry: old price and current price as text, image,
 * name and link.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.online_shop;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfAppOnlineShopMainItemPersistenceEntity extends IPersistenceEntity {

    String getOldPrice();

    String getPrice();

    String getGoodImg();

    String getGoodName();

    String getUrl();
}
