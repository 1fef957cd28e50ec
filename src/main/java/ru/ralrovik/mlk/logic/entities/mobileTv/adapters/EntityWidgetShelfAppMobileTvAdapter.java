/*
 * Converts a mobile TV shelf record from the storage layer into the logic entity. adapt() starts a
 * builder and copies the enabled flag. It then fills each nested part only when the record returns
 * it non-null: the app URL becomes the nav button through a URL adapter, the stub goes through a
 * stub adapter, and the promo card and items are mapped here field by field. Any part that is
 * absent stays null on the result.
 */
package ru.ralrovik.mlk.logic.entities.mobileTv.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfAppMobileTv;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfAppMobileTvItem;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfAppMobileTvPromoCard;
import ru.ralrovik.mlk.logic.entities.widgetshelf.adapters.EntityWidgetShelfAppStubAdapter;
import ru.ralrovik.mlk.logic.entities.widgetshelf.adapters.EntityWidgetShelfAppUrlAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IWidgetShelfAppMobileTvItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IWidgetShelfAppMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IWidgetShelfAppMobileTvPromoCardPersistenceEntity;

public class EntityWidgetShelfAppMobileTvAdapter extends EntityAdapter<IWidgetShelfAppMobileTvPersistenceEntity, EntityWidgetShelfAppMobileTv.Builder> {

    /**
     * Both helper adapters are created once in the constructor and reused for every record this
     * adapter converts.
     */
    private final EntityWidgetShelfAppStubAdapter adapterStub;
    private final EntityWidgetShelfAppUrlAdapter adapterUrl;

    public EntityWidgetShelfAppMobileTvAdapter() {
        adapterStub = new EntityWidgetShelfAppStubAdapter();
        adapterUrl = new EntityWidgetShelfAppUrlAdapter();
    }

    /**
     * The card's description becomes the entity's text, and the other fields copy across under
     * matching names. Callers pass a non-null card.
     */
    private EntityWidgetShelfAppMobileTvPromoCard adaptCard(IWidgetShelfAppMobileTvPromoCardPersistenceEntity persistence) {
        return EntityWidgetShelfAppMobileTvPromoCard.Builder.anEntityWidgetShelfAppMobileTvPromoCard()
                .id(persistence.getId())
                .text(persistence.getDescription())
                .iconUrl(persistence.getIconUrl())
                .actionUrl(persistence.getActionUrl())
                .build();
    }

    /**
     * Builds a new list in input order, so an empty input gives an empty list rather than null.
     * Title becomes name, subtitle becomes description, rating badge becomes rating, and watch
     * progress becomes progress. Each element is expected to be non-null.
     */
    private List<EntityWidgetShelfAppMobileTvItem> adaptItems(List<IWidgetShelfAppMobileTvItemPersistenceEntity> persistence) {
        List<EntityWidgetShelfAppMobileTvItem> items = new ArrayList<>();
        for (IWidgetShelfAppMobileTvItemPersistenceEntity item : persistence) {
            items.add(EntityWidgetShelfAppMobileTvItem.Builder.anEntityWidgetShelfAppMobileTvItem()
                    .id(item.getId())
                    .name(item.getTitle())
                    .description(item.getSubtitle())
                    .actionUrl(item.getActionUrl())
                    .bannerUrl(item.getBannerUrl())
                    .rating(item.getRatingBadge())
                    .progress(item.getWatchProgress())
                    .build());
        }
        return items;
    }

    /**
     * A null record gives a null entity, so callers must handle a missing result.
     */
    public EntityWidgetShelfAppMobileTv adapt(IWidgetShelfAppMobileTvPersistenceEntity persistence) {
        if (persistence == null) {
            return null;
        }
        EntityWidgetShelfAppMobileTv.Builder builder = EntityWidgetShelfAppMobileTv.Builder.anEntityMobileTv();
        builder.enabled(persistence.isEnabled());
        if (persistence.getAppUrl() != null) {
            builder.navButton(adapterUrl.adapt(persistence.getAppUrl()));
        }
        if (persistence.getPromoCard() != null) {
            builder.promoCard(adaptCard(persistence.getPromoCard()));
        }
        if (persistence.getStub() != null) {
            builder.stub(adapterStub.adapt(persistence.getStub()));
        }
        // A null items list leaves the entity's items null instead of an empty list.
        if (persistence.getItems() != null) {
            builder.items(adaptItems(persistence.getItems()));
        }

        return builder.build();
    }
}
