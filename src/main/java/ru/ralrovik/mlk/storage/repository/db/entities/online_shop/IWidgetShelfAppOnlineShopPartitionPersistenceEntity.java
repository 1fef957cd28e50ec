/*
 * Read-only contract for an online shop partition: title, icon and link, used for both the top and
 * the bottom partition.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.online_shop;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfAppOnlineShopPartitionPersistenceEntity extends IPersistenceEntity {

    String getTitle();

    String getIcon();

    String getUrl();
}
