/*
 * Read-only contract for a whole online shop shelf: its title and enabled flag, plus the linked
 * app URL, stub, goods entries and top and bottom partitions, all returned as interface types.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.online_shop;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfAppOnlineShopPersistenceEntity extends IPersistenceEntity {

    String getTitle();

    boolean getEnabled();

    IWidgetShelfAppOnlineShopAppUrlPersistenceEntity getAppUrl();

    IWidgetShelfAppOnlineShopStubPersistenceEntity getStub();

    List<IWidgetShelfAppOnlineShopMainItemPersistenceEntity> getItems();

    IWidgetShelfAppOnlineShopPartitionPersistenceEntity getPartitionTop();

    IWidgetShelfAppOnlineShopPartitionPersistenceEntity getPartitionBottom();
}
