/*
 * Converts an online-shop shelf widget received from the network into the persistence entity kept
 * in the database. mapNetworkToDb is the only public entry point. It hands each nested section to
 * a private prepare helper, and each helper fills the matching persistence builder. A helper
 * returns null when it has nothing to map, so an absent section becomes a null field rather than
 * an empty entity. The mapper keeps no state, so one instance can serve any number of calls.
 */
package ru.ralrovik.mlk.storage.repository.mappers.online_shop;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppOnlineShop;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppOnlineShopMainItem;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppOnlineShopSecondary;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStub;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStubContent;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStubContentButton;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppUrl;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopAppUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopMainItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPartitionTopPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.online_shop.OnlineShopRequest;

public class WidgetShelfAppOnlineShopMapper extends DataSourceMapper<WidgetShelfAppOnlineShopPersistenceEntity, DataEntityWidgetShelfAppOnlineShop, OnlineShopRequest> {

    @Inject
    public WidgetShelfAppOnlineShopMapper() {
    }

    /**
     * Copies name, url and icon one to one. A null source gives null, so appUrl is left out
     * instead of holding an entity with empty fields.
     */
    private WidgetShelfAppOnlineShopAppUrlPersistenceEntity prepareAppUrl(DataEntityWidgetShelfAppUrl appUrl) {
        if (appUrl == null) return null;

        return WidgetShelfAppOnlineShopAppUrlPersistenceEntity.Builder.aWidgetShelfAppOnlineShopAppUrlPersistenceEntity()
                .name(appUrl.getName())
                .url(appUrl.getUrl())
                .icon(appUrl.getIcon())
                .build();
    }

    /**
     * Builds one persistence item per network item and keeps their order. When
     * UtilCollections.isEmpty reports the list empty, the method returns null rather than an empty
     * list, so "no items" is stored the same way as a missing main section.
     */
    private List<WidgetShelfAppOnlineShopMainItemPersistenceEntity> prepareItems(List<DataEntityWidgetShelfAppOnlineShopMainItem> items) {
        if (UtilCollections.isEmpty(items)) return null;

        List<WidgetShelfAppOnlineShopMainItemPersistenceEntity> list = new ArrayList<>();
        for (DataEntityWidgetShelfAppOnlineShopMainItem item : items) {
            // A null element inside a non-empty list would throw NullPointerException on its first
            // getter, because elements are not checked.
            list.add(WidgetShelfAppOnlineShopMainItemPersistenceEntity.Builder.aWidgetShelfAppOnlineShopMainItemPersistenceEntity()
                    .goodImg(item.getGoodImg())
                    .goodName(item.getGoodName())
                    .oldPrice(item.getOldPrice())
                    .price(item.getPrice())
                    .url(item.getUrl())
                    .build());
        }
        return list;
    }

    /**
     * Bottom and top partitions read the same source type and copy the same title, url and icon.
     * Only the built persistence class differs, which keeps the two sections apart in storage.
     */
    private WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity preparePartitionBottom(DataEntityWidgetShelfAppOnlineShopSecondary partition) {
        if (partition == null) return null;

        return WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity.Builder.aWidgetShelfAppOnlineShopPartitionBottomPersistenceEntity()
                .title(partition.getTitle())
                .url(partition.getUrl())
                .icon(partition.getIcon())
                .build();
    }

    /**
     * Mirrors preparePartitionBottom field for field and also returns null for a null source.
     */
    private WidgetShelfAppOnlineShopPartitionTopPersistenceEntity preparePartitionTop(DataEntityWidgetShelfAppOnlineShopSecondary partition) {
        if (partition == null) return null;

        return WidgetShelfAppOnlineShopPartitionTopPersistenceEntity.Builder.aWidgetShelfAppOnlineShopPartitionTopPersistenceEntity()
                .title(partition.getTitle())
                .url(partition.getUrl())
                .icon(partition.getIcon())
                .build();
    }

    private WidgetShelfAppOnlineShopStubPersistenceEntity prepareStub(DataEntityWidgetShelfAppStub source) {
        if (source == null) return null;
        // appLinkEnable is copied whenever a stub exists. The content block is passed only when
        // hasAppContent reports one.
        WidgetShelfAppOnlineShopStubPersistenceEntity.Builder builder = WidgetShelfAppOnlineShopStubPersistenceEntity.Builder.aWidgetShelfAppOnlineShopStubPersistenceEntity();

        builder.appLinkEnable(source.isAppLinkEnable());
        if (source.hasAppContent()) {
            DataEntityWidgetShelfAppStubContent content = source.getAppContent();
            // The button is optional. When it is missing, its text and link go in as null while
            // the icon URL, title and text are still stored.
            DataEntityWidgetShelfAppStubContentButton button = content.getButton();
            // appContent takes five positional values: icon URL, title, text, button text, button
            // link. Their order must match the builder's parameters, because a swap would still
            // compile.
            builder.appContent(content.getIconUrl(), content.getTitle(), content.getText(), button != null ? button.getText() : null, button != null ? button.getLink() : null);
        }
        return builder.build();
    }

    @Override
    public WidgetShelfAppOnlineShopPersistenceEntity mapNetworkToDb(DataEntityWidgetShelfAppOnlineShop networkData) {
        // A null response maps to null, so nothing is built.
        if (networkData == null) return null;

        // title and items both come from the main section and share the hasMain guard. A response
        // without main therefore stores null for both, while appUrl, stub and the two partitions
        // are mapped independently of it.
        return WidgetShelfAppOnlineShopPersistenceEntity.Builder.aWidgetShelfAppOnlineShopPersistenceEntity()
                .enabled(networkData.getEnabled())
                .title(networkData.hasMain() ? networkData.getMain().getTitle() : null)
                .items(networkData.hasMain() ? prepareItems(networkData.getMain().getItems()) : null)
                .appUrl(prepareAppUrl(networkData.getAppUrl()))
                .stub(prepareStub(networkData.getStub()))
                .partitionTop(preparePartitionTop(networkData.getTopSecondary()))
                .partitionBottom(preparePartitionBottom(networkData.getBottomSecondary()))
                .build();
    }
}
