/*
 * Converts the mobile TV widget shelf network entity into its persistence entity. mapNetworkToDb
 * always copies the enabled flag. It then maps each optional part (the promo card, app link, item
 * list and stub) only when the network entity reports it, and leaves the rest unset on the
 * builder. Each part has its own helper that copies fields one to one. The stub helper flattens
 * its nested content and button into plain arguments.
 */
package ru.ralrovik.mlk.storage.repository.mappers.mobileTv;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppMobileTv;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppMobileTvItem;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppMobileTvPromoCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppMobileTvStub;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppMobileTvStubContent;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppMobileTvStubContentButton;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppUrl;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvAppUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvPromoCardPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;

public class WidgetShelfAppMobileTvMapper extends DataSourceMapper<WidgetShelfAppMobileTvPersistenceEntity, DataEntityWidgetShelfAppMobileTv, MobileTvRequest> {

    /**
     * No-argument constructor marked for injection; the mapper keeps no fields.
     */
    @Inject
    public WidgetShelfAppMobileTvMapper() {}


    /**
     * Copies name, url and icon. It is called only after hasAppUrl() passes, so appUrl is expected
     * to be non-null.
     */
    private WidgetShelfAppMobileTvAppUrlPersistenceEntity mapAppUrl(DataEntityWidgetShelfAppUrl appUrl) {
        return WidgetShelfAppMobileTvAppUrlPersistenceEntity.Builder.aMobileTvAppUrlPersistenceEntity()
                .name(appUrl.getName())
                .url(appUrl.getUrl())
                .icon(appUrl.getIcon())
                .build();
    }

    /**
     * Maps each item one to one, in input order; an empty input list yields an empty result list.
     */
    private List<WidgetShelfAppMobileTvItemPersistenceEntity> mapItems(List<DataEntityWidgetShelfAppMobileTvItem> items) {
        List<WidgetShelfAppMobileTvItemPersistenceEntity> result = new ArrayList<>();
        for (DataEntityWidgetShelfAppMobileTvItem item : items) {
            result.add(WidgetShelfAppMobileTvItemPersistenceEntity.Builder.aMobileTvItemPersistenceEntity()
                    .id(item.getId())
                    .title(item.getTitle())
                    .subtitle(item.getSubtitle())
                    .bannerUrl(item.getBannerUrl())
                    .actionUrl(item.getActionUrl())
                    .ratingBadge(item.getRatingBadge())
                    .watchProgress(item.getWatchProgress())
                    .build());
        }
        return result;
    }

    /**
     * Copies the promo card's id, description, icon URL and action URL unchanged.
     */
    private WidgetShelfAppMobileTvPromoCardPersistenceEntity mapPromoCard(DataEntityWidgetShelfAppMobileTvPromoCard promoCard) {
        return WidgetShelfAppMobileTvPromoCardPersistenceEntity.Builder.aMobileTvPromoCardPersistenceEntity()
                .id(promoCard.getId())
                .description(promoCard.getDescription())
                .iconUrl(promoCard.getIconUrl())
                .actionUrl(promoCard.getActionUrl())
                .build();
    }

    private WidgetShelfAppMobileTvStubPersistenceEntity mapStub(DataEntityWidgetShelfAppMobileTvStub stub) {
        WidgetShelfAppMobileTvStubPersistenceEntity.Builder builder = WidgetShelfAppMobileTvStubPersistenceEntity.Builder.aMobileTvStubPersistenceEntity();
        // The app-link flag is copied whether or not any app content exists.
        builder.appLinkEnable(stub.getIsAppLinkEnable());

        if (stub.hasAppContent()) {
            DataEntityWidgetShelfAppMobileTvStubContent content = stub.getAppContent();
            // The button inside the content is optional, so it is read once here and null-checked
            // below.
            DataEntityWidgetShelfAppMobileTvStubContentButton stubButton = content.getButton();

            // Content is passed as five positional values: icon URL, title, text, button text and
            // button link. Without a button, the last two are null while the other three are still
            // stored.
            builder.appContent(
                    content.getIconUrl(),
                    content.getTitle(),
                    content.getText(),
                    stubButton != null ? stubButton.getText() : null,
                    stubButton != null ? stubButton.getLink() : null);
        }

        return builder.build();
    }

    @Override
    public WidgetShelfAppMobileTvPersistenceEntity mapNetworkToDb(DataEntityWidgetShelfAppMobileTv networkData) {
        // Null input maps to null output rather than to an empty entity.
        if (networkData == null) {
            return null;
        }

        WidgetShelfAppMobileTvPersistenceEntity.Builder builder = WidgetShelfAppMobileTvPersistenceEntity.Builder.aMobileTvPersistenceEntity();
        builder.enabled(networkData.isEnabled());

        // Each optional part is mapped only when its has-check passes. Otherwise that field stays
        // unset on the builder, so an absent part is not replaced by an empty object.
        if (networkData.hasPromoCard()) {
            builder.promoCard(mapPromoCard(networkData.getPromoCard()));
        }

        if (networkData.hasAppUrl()) {
            builder.appUrl(mapAppUrl(networkData.getAppUrl()));
        }

        if (networkData.hasItems()) {
            builder.items(mapItems(networkData.getItems()));
        }

        if (networkData.hasStub()) {
            builder.stub(mapStub(networkData.getStub()));
        }

        return builder.build();
    }
}
