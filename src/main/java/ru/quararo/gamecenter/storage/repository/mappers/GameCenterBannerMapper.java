/*
 * Converts a game center banner received from the network into the persistence entity that gets
 * stored. The image link and stories id are always copied. The main button, extra button and
 * gradient values are copied in pairs, each pair only when the network object reports that its
 * group is present.
 */
package ru.quararo.gamecenter.storage.repository.mappers;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.gamecenter.storage.entities.DataEntityGameCenterBanner;
import ru.quararo.gamecenter.storage.repository.db.entities.GameCenterBannerPersistenceEntity;

public class GameCenterBannerMapper extends DataSourceMapper<GameCenterBannerPersistenceEntity, DataEntityGameCenterBanner, LoadDataRequest> {

    @Inject
    public GameCenterBannerMapper() {
    }

    @Override
    public GameCenterBannerPersistenceEntity mapNetworkToDb(DataEntityGameCenterBanner networkData) {
        // A null input gives a null result rather than an empty entity, so callers must handle
        // null.
        if (networkData == null) return null;

        GameCenterBannerPersistenceEntity.Builder builder = GameCenterBannerPersistenceEntity.Builder.aGameCenterBannerPersistenceEntity()
                .imageBannerLink(networkData.getBannerLink())
                .infoStoriesId(networkData.getInfoStoriesId());

        // Each has-check guards the nested getter that follows it; when a group is absent, its
        // builder fields are left at whatever the builder starts with.
        if (networkData.hasMainButtonSettings()) {
            builder.mainButtonText(networkData.getMainButtonSettings().getText())
                    .mainButtonLink(networkData.getMainButtonSettings().getLink());
        }
        if (networkData.hasExtraButtonSettings()) {
            builder.extraButtonText(networkData.getExtraButtonSettings().getText())
                    .extraButtonLink(networkData.getExtraButtonSettings().getLink());
        }
        if (networkData.hasBannerGradientSettings()) {
            // Both gradient ends come from one settings object: its first colour code is the start
            // and its second is the end.
            builder.gradientColorStart(networkData.getBannerGradientSettings().getColorCode())
                    .gradientColorEnd(networkData.getBannerGradientSettings().getColorCode2());
        }

        return builder.build();
    }

}
