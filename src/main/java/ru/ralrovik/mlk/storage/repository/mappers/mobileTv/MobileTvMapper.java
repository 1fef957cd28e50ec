/*
 * Maps a network mobile TV payload into a persistence entity. The enabled flag is always copied,
 * while the promo card and the item list are converted by private helpers only when the payload
 * reports having them. A part the payload lacks is never set on the builder. The constructor is
 * marked for injection so the dependency injection framework can create the mapper.
 */
package ru.ralrovik.mlk.storage.repository.mappers.mobileTv;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileTv;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileTvItem;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileTvPromoCard;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.MobileTvItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.MobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.MobileTvPromoCardPersistenceEntity;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;

public class MobileTvMapper extends DataSourceMapper<MobileTvPersistenceEntity, DataEntityMobileTv, MobileTvRequest> {

    @Inject
    public MobileTvMapper() {
    }

    /**
     * Builds one item entity per source item in the same order, copying id, title, subtitle,
     * banner and action URLs, rating badge and watch progress; it is called only after hasItems
     * returns true.
     */
    private List<MobileTvItemPersistenceEntity> mapItems(List<DataEntityMobileTvItem> dataItems) {
        List<MobileTvItemPersistenceEntity> items = new ArrayList<>();
        for (DataEntityMobileTvItem dataItem : dataItems) {
            items.add(MobileTvItemPersistenceEntity.Builder.aMobileTvItemPersistenceEntity()
                    .id(dataItem.getId())
                    .title(dataItem.getTitle())
                    .subtitle(dataItem.getSubtitle())
                    .bannerUrl(dataItem.getBannerUrl())
                    .actionUrl(dataItem.getActionUrl())
                    .ratingBadge(dataItem.getRatingBadge())
                    .watchProgress(dataItem.getWatchProgress())
                    .build());
        }
        return items;
    }

    /**
     * Copies id, description, icon URL and action URL into a new promo card entity; it is called
     * only after hasPromoCard returns true.
     */
    private MobileTvPromoCardPersistenceEntity mapPromoCard(DataEntityMobileTvPromoCard dataPromoCard) {
        return MobileTvPromoCardPersistenceEntity.Builder.aMobileTvPromoBannerPersistenceEntity()
                .id(dataPromoCard.getId())
                .description(dataPromoCard.getDescription())
                .iconUrl(dataPromoCard.getIconUrl())
                .actionUrl(dataPromoCard.getActionUrl())
                .build();
    }

    @Override
    public MobileTvPersistenceEntity mapNetworkToDb(DataEntityMobileTv data) {
        // A null payload maps to null instead of an empty entity.
        if (data == null) {
            return null;
        }
        MobileTvPersistenceEntity.Builder builder = MobileTvPersistenceEntity.Builder.aMobileTvPersistenceEntity();
        builder.enabled(data.isEnabled());
        // Without a promo card, promoCard is never set on the builder, so the built entity keeps
        // whatever default the builder holds.
        if (data.hasPromoCard()) {
            builder.promoCard(mapPromoCard(data.getPromoCard()));
        }
        // The same rule applies to items: they are set only when hasItems is true.
        if (data.hasItems()) {
            builder.items(mapItems(data.getItems()));
        }
        return builder.build();
    }
}
