/*
 * Builds the cashback banner persistence entity from the preview content nested in the network
 * banner, and gives no entity when that preview is missing.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackBanner;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.CashbackBannerPersistenceEntity;

public class CashbackBannerMapper extends DataSourceMapper<CashbackBannerPersistenceEntity, DataEntityLoyaltyCashbackBanner, LoadDataRequest> {

    @Inject
    public CashbackBannerMapper() {
    }

    @Override
    public CashbackBannerPersistenceEntity mapNetworkToDb(DataEntityLoyaltyCashbackBanner data) {
        // The result is null both for null data and when hasPreviewContent is false, so a caller
        // sees the same null for a missing response and for a banner with no preview. Otherwise
        // image, title, subtitle, story id and button text all come from getPreviewContent.
        return data == null || !data.hasPreviewContent() ? null : CashbackBannerPersistenceEntity.Builder.aCashbackInfoPersistenceEntity()
                .image(data.getPreviewContent().getImageUrl())
                .title(data.getPreviewContent().getTitle())
                .subtitle(data.getPreviewContent().getSubtitle())
                .storyId(data.getPreviewContent().getStoryId())
                .textButton(data.getPreviewContent().getTextButton())
                .build();
    }
}
