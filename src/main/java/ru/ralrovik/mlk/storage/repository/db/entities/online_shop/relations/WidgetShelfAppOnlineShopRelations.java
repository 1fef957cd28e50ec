/*
 * Gathers one shelf entity together with its related pieces: a top partition, a list of main
 * items, a bottom partition, an app URL and a stub. It is a plain holder with public fields and no
 * logic.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.online_shop.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopAppUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopMainItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPartitionTopPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopStubPersistenceEntity;

/**
 * No field gets a default value, so every field, including the items list, is null until the code
 * that fills this object assigns it.
 */
public class WidgetShelfAppOnlineShopRelations {

    public WidgetShelfAppOnlineShopPartitionTopPersistenceEntity partitionTop;

    /**
     * The item list is kept exactly as assigned. Nothing here sorts it, copies it or checks it for
     * null.
     */
    public List<WidgetShelfAppOnlineShopMainItemPersistenceEntity> items;

    public WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity partitionBottom;

    public WidgetShelfAppOnlineShopAppUrlPersistenceEntity appUrl;

    public WidgetShelfAppOnlineShopStubPersistenceEntity stub;

    public WidgetShelfAppOnlineShopPersistenceEntity entity;
}
