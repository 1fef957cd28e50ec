/*
 * Converts the Eve widget data received for the widget shelf into persistence entities for local
 * storage. mapNetworkToDb builds the root from the enabled flag and four parts: app link, call
 * history, stub and info list, each produced by its own helper from the same input. Every helper
 * returns null when its part is missing, so absent parts stay null rather than empty. The stub
 * handling matches the additional-number mapper, flattening optional content and button into five
 * fields.
 */
package ru.ralrovik.mlk.storage.repository.mappers.widget_shelf;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppEve;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppEveInfoItem;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStubContent;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEvePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveUrlPersistenceEntity;

public class WidgetShelfEveMapper extends DataSourceMapper<WidgetShelfEvePersistenceEntity, DataEntityWidgetShelfAppEve, LoadDataRequest> {

    @Inject
    public WidgetShelfEveMapper() {
        // empty
    }

    /**
     * Copies the call-history banner, texts, images, in-app link and new-call count into one
     * entity, or returns null without call history.
     */
    private WidgetShelfEveCallHistoryPersistenceEntity getCallHistoryPersistence(DataEntityWidgetShelfAppEve entity) {
        if (entity.getCallHistory() == null) return null;

        return WidgetShelfEveCallHistoryPersistenceEntity.Builder.aWidgetShelfEveCallHistoryPersistenceEntity()
                .bannerUrl(entity.getCallHistory().getBannerUrl())
                .caption(entity.getCallHistory().getCaption())
                .imageUrl(entity.getCallHistory().getImageUrl())
                .inAppUrl(entity.getCallHistory().getInAppUrl())
                .newCallsCount(entity.getCallHistory().getNewCallsCount())
                .title(entity.getCallHistory().getTitle())
                .build();
    }

    private List<WidgetShelfEveInfoPersistenceEntity> getWidgetShelfEveInfoPersistenceEntities(DataEntityWidgetShelfAppEve entity) {
        // Missing info gives null; an empty info list gives an empty list.
        if (entity.getInfo() == null) return null;

        List<WidgetShelfEveInfoPersistenceEntity> items = new ArrayList<>();

        // One entity per info item, in input order, including its show-on-missing-permissions
        // setting.
        for (DataEntityWidgetShelfAppEveInfoItem infoItem : entity.getInfo()) {
            items.add(WidgetShelfEveInfoPersistenceEntity.Builder.aWidgetShelfEveInfoPersistenceEntity()
                    .infoType(infoItem.getInfoType())
                    .title(infoItem.getTitle())
                    .caption(infoItem.getCaption())
                    .imageUrl(infoItem.getImageUrl())
                    .buttonName(infoItem.getButtonName())
                    .showOnMissingPermissions(infoItem.getShowOnMissingPermissions())
                    .build()
            );
        }

        return items;
    }

    private WidgetShelfEveStubPersistenceEntity getWidgetShelfEveStubPersistenceEntity(DataEntityWidgetShelfAppEve data) {
        if (data.getStub() == null) return null;

        // Content and its button are each optional; every argument checks for null, so content
        // without a button still stores icon, title and text with null button text and link.
        DataEntityWidgetShelfAppStubContent appStubContent = data.getStub().getAppContent();
        return WidgetShelfEveStubPersistenceEntity.Builder.aWidgetShelfEveStubPersistenceEntity()
                .appLinkEnable(data.getStub().isAppLinkEnable())
                .appContent(appStubContent == null ? null : appStubContent.getIconUrl(),
                        appStubContent == null ? null : appStubContent.getTitle(),
                        appStubContent == null ? null : appStubContent.getText(),
                        appStubContent == null || appStubContent.getButton() == null ? null : appStubContent.getButton().getText(),
                        appStubContent == null || appStubContent.getButton() == null ? null : appStubContent.getButton().getLink()
                )
                .build();
    }

    private WidgetShelfEveUrlPersistenceEntity getWidgetShelfEveUrlPersistenceEntity(DataEntityWidgetShelfAppEve data) {
        // Returns null when the app link is missing, otherwise its URL, icon and name.
        if (data.getAppUrl() == null) return null;

        return WidgetShelfEveUrlPersistenceEntity.Builder.aWidgetShelfEveUrlPersistenceEntity()
                .url(data.getAppUrl().getUrl())
                .icon(data.getAppUrl().getIcon())
                .name(data.getAppUrl().getName())
                .build();
    }

    @Override
    public WidgetShelfEvePersistenceEntity mapNetworkToDb(DataEntityWidgetShelfAppEve data) {
        // Null input maps to null, so no helper is called with a null record.
        if (data == null) return null;

        return WidgetShelfEvePersistenceEntity.Builder.aWidgetShelfEvePersistenceEntity()
                .enabled(data.isEnabled())
                .appUrl(getWidgetShelfEveUrlPersistenceEntity(data))
                .callHistory(getCallHistoryPersistence(data))
                .stub(getWidgetShelfEveStubPersistenceEntity(data))
                .info(getWidgetShelfEveInfoPersistenceEntities(data))
                .build();
    }
}
