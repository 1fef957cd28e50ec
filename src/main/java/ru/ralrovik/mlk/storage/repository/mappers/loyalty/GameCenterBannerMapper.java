/*
 * Converts a game center banner network entity into its persistence entity. Image link, shadow
 * color and stories id are always copied. The main button, extra button and gradient field groups
 * are copied only when the network entity reports them present.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyGameCenterBanner;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.GameCenterBannerPersistenceEntity;

public class GameCenterBannerMapper extends DataSourceMapper<GameCenterBannerPersistenceEntity,
        DataEntityLoyaltyGameCenterBanner, LoadDataRequest> {

    @Inject
    public GameCenterBannerMapper() {

    }

    @Override
    public GameCenterBannerPersistenceEntity mapNetworkToDb(DataEntityLoyaltyGameCenterBanner bannerResponseEntity) {

        // Null input yields null rather than an empty entity, so callers must handle a null
        // result.
        if (bannerResponseEntity == null) {
            return null;
        }
        final GameCenterBannerPersistenceEntity.Builder bannerDBBuilder =
                GameCenterBannerPersistenceEntity.Builder.aGameCenterBannerPersistenceEntity()
                .imageBannerLink(bannerResponseEntity.getBannerLink())
                .bannerShadowColor(bannerResponseEntity.getShadowColor())
                .infoStoriesId(bannerResponseEntity.getInfoStoriesId());

        // Each optional group is guarded by its has check before its settings getter is
        // dereferenced. A group that is absent leaves its builder fields unset.
        if (bannerResponseEntity.hasMainButtonSettings()) {
            bannerDBBuilder
                    .mainButtonText(bannerResponseEntity.getMainButtonSettings().getText())
                    .mainButtonColor(bannerResponseEntity.getMainButtonSettings().getColor())
                    .mainButtonLink(bannerResponseEntity.getMainButtonSettings().getLink());
        }

        if (bannerResponseEntity.hasExtraButtonSettings()) {
            bannerDBBuilder
                    .extraButtonText(bannerResponseEntity.getExtraButtonSettings().getText())
                    .extraButtonColor(bannerResponseEntity.getExtraButtonSettings().getColor())
                    .extraButtonLink(bannerResponseEntity.getExtraButtonSettings().getLink());
        }

        // The gradient start comes from getColorCode and the end from getColorCode2, so their
        // order decides which stored field receives which color.
        if (bannerResponseEntity.hasBannerGradientSettings()) {
            bannerDBBuilder
                    .gradientColorStart(bannerResponseEntity.getBannerGradientSettings().getColorCode())
                    .gradientColorEnd(bannerResponseEntity.getBannerGradientSettings().getColorCode2());
        }

        // The entity is built once, after every optional group has had its chance to be applied.
        return bannerDBBuilder.build();
    }
}
