/*
 * Maps the widget shelf app-start data entity to its persistence entity tree. mapNetworkToDb
 * copies the enabled flag and hands each nested part (app url, stub, item list and subscription)
 * to a private helper. Each helper returns null for absent input, so missing parts stay null
 * instead of becoming empty objects. The mapper keeps no state between calls.
 */
package ru.ralrovik.mlk.storage.repository.mappers.start;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStart;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStartItem;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStartSubscription;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStub;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStubContent;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStubContentButton;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppUrl;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartAppUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartSubscriptionPersistenceEntity;

public class WidgetShelfStartMapper extends DataSourceMapper<WidgetShelfAppStartPersistenceEntity, DataEntityWidgetShelfAppStart, LoadDataRequest> {

    @Inject
    public WidgetShelfStartMapper() {
    }

    /**
     * Copies name, url and icon one to one, and returns null when the app url is missing.
     */
    private WidgetShelfAppStartAppUrlPersistenceEntity mapAppUrl(DataEntityWidgetShelfAppUrl appUrl) {
        if (appUrl == null) {
            return null;
        }

        return WidgetShelfAppStartAppUrlPersistenceEntity.Builder.aWidgetShelfAppStartAppUrlPersistenceEntity()
                .name(appUrl.getName())
                .url(appUrl.getUrl())
                .icon(appUrl.getIcon())
                .build();
    }

    private List<WidgetShelfAppStartItemPersistenceEntity> mapItems(List<DataEntityWidgetShelfAppStartItem> items) {
        // An empty list is treated like a null one, so zero items reach the builder as null rather
        // than as an empty list.
        if (UtilCollections.isEmpty(items)) {
            return null;
        }

        List<WidgetShelfAppStartItemPersistenceEntity> list = new ArrayList<>();
        // Input order is kept, with one persistence item built per data item.
        for (DataEntityWidgetShelfAppStartItem item : items) {
            list.add(WidgetShelfAppStartItemPersistenceEntity.Builder.aWidgetShelfAppStartItemPersistenceEntity()
                    .id(item.getId())
                    .title(item.getTitle())
                    .subtitle(item.getSubtitle())
                    .bannerUrl(item.getBannerUrl())
                    .actionUrl(item.getActionUrl())
                    .ratingBadge(item.getRatingBadge())
                    .watchProgress(item.getWatchProgress())
                    .build());
        }
        return list;
    }

    private WidgetShelfAppStartStubPersistenceEntity mapStub(DataEntityWidgetShelfAppStub stub) {
        if (stub == null) {
            return null;
        }
        WidgetShelfAppStartStubPersistenceEntity.Builder builder = WidgetShelfAppStartStubPersistenceEntity.Builder.aWidgetShelfAppStartStubPersistenceEntity();

        // The app-link flag is copied whether or not the stub carries app content.
        builder.appLinkEnable(stub.isAppLinkEnable());

        // Content is mapped only when the stub reports it; otherwise the builder's app content is
        // left unset.
        if (stub.hasAppContent()) {
            DataEntityWidgetShelfAppStubContent appContent = stub.getAppContent();
            DataEntityWidgetShelfAppStubContentButton button = appContent.getButton();

            // The button is optional: when it is null, button text and link are both passed as
            // null, while icon, title and text are still stored.
            builder.appContent(appContent.getIconUrl(), appContent.getTitle(), appContent.getText(),
                    button != null ? button.getText() : null, button != null ? button.getLink() : null);
        }

        return builder.build();
    }

    private WidgetShelfAppStartSubscriptionPersistenceEntity mapSubscription(DataEntityWidgetShelfAppStartSubscription subscription) {
        if (subscription == null) {
            return null;
        }

        WidgetShelfAppStartSubscriptionPersistenceEntity.Builder builder = WidgetShelfAppStartSubscriptionPersistenceEntity.Builder.aWidgetShelfAppStartSubscriptionPersistenceEntity()
                .text(subscription.getText())
                .type(subscription.getType());

        // Action type and url come from the same action object and are set only when hasAction()
        // is true; text and type are copied in every case.
        if (subscription.hasAction()) {
            builder.actionType(subscription.getAction().getActionType())
                    .actionUrl(subscription.getAction().getUrl());
        }

        return builder.build();
    }

    @Override
    public WidgetShelfAppStartPersistenceEntity mapNetworkToDb(DataEntityWidgetShelfAppStart networkData) {
        // Null input yields a null entity, so callers have to handle a missing result.
        if (networkData == null) return null;

        return WidgetShelfAppStartPersistenceEntity.Builder.aWidgetShelfAppStartPersistenceEntity()
                .enabled(networkData.getEnabled())
                .appUrl(mapAppUrl(networkData.getAppUrl()))
                .stub(mapStub(networkData.getStub()))
                .items(mapItems(networkData.getItems()))
                .subscription(mapSubscription(networkData.getSubscription()))
                .build();
    }
}
