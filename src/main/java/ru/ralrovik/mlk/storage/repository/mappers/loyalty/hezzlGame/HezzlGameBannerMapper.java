/*
 * Converts the network game-banner data entity into its persistence entity. It copies seven fields
 * one for one through the entity's builder and returns null when the input is null.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.hezzlGame;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyHezzlGameBanner;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.HezzlGameBannerPersistenceEntity;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class HezzlGameBannerMapper extends DataSourceMapper<HezzlGameBannerPersistenceEntity, DataEntityLoyaltyHezzlGameBanner, LoadDataRequest> {

    @Inject
    public HezzlGameBannerMapper() {
    }

    @Override
    public HezzlGameBannerPersistenceEntity mapNetworkToDb(DataEntityLoyaltyHezzlGameBanner dataEntity) {
        // A null network entity maps to a null persistence entity, not an empty one, so callers of
        // mapNetworkToDb must be ready for null.
        if (dataEntity == null) {
            return null;
        } else {
            // Each value is passed on as its getter returns it, with no conversion or defaulting;
            // adding a field to either entity needs a matching builder call here.
            return HezzlGameBannerPersistenceEntity.Builder.aHezzlGameBannerPersistenceEntity()
                    .bannerSubtitle(dataEntity.getBannerSubtitle())
                    .bannerTitle(dataEntity.getBannerTitle())
                    .buttonText(dataEntity.getButtonText())
                    .infoStoriesId(dataEntity.getInfoStoriesId())
                    .image(dataEntity.getImage())
                    .imageUrl(dataEntity.getImageUrl())
                    .lottie(dataEntity.getLottie())
                    .build();
        }
    }
}
