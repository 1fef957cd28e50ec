/*
 * Converts the partner games payload from the network into a persistence entity that holds the
 * stories id and a list of game entities. mapNetworkToDb hands the list to mapGames, which calls
 * mapGame once per element. Each element's index is passed along so the stored games keep the
 * network order in orderNumber.
 */
package ru.quararo.gamecenter.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.gamecenter.storage.entities.DataEntityPartnerGame;
import ru.quararo.gamecenter.storage.entities.DataEntityPartnerGames;
import ru.quararo.gamecenter.storage.repository.db.entities.PartnerGamePersistenceEntity;
import ru.quararo.gamecenter.storage.repository.db.entities.PartnerGamesPersistenceEntity;

public class PartnerGamesMapper extends DataSourceMapper<PartnerGamesPersistenceEntity, DataEntityPartnerGames, LoadDataRequest> {

    @Inject
    public PartnerGamesMapper() {
    }

    /**
     * Copies the ids, both images and the four titles unchanged, and stores position as
     * orderNumber.
     */
    private PartnerGamePersistenceEntity mapGame(int position, DataEntityPartnerGame dataGame) {
        return PartnerGamePersistenceEntity.Builder.aPartnerGamePersistenceEntity()
                .orderNumber(position)
                .gameId(dataGame.getGameId())
                .partnerId(dataGame.getPartnerId())
                .imagePreview(dataGame.getImagePreview())
                .imageDetail(dataGame.getImageDetail())
                .previewTitle(dataGame.getPreviewTitle())
                .previewSubtitle(dataGame.getPreviewSubtitle())
                .detailTitle(dataGame.getDetailTitle())
                .detailSubtitle(dataGame.getDetailSubtitle())
                .build();
    }

    private List<PartnerGamePersistenceEntity> mapGames(List<DataEntityPartnerGame> networkData) {
        // A list is returned even when the network list is null, so the stored entity gets an
        // empty list from this path rather than a null one.
        List<PartnerGamePersistenceEntity> list = new ArrayList<>();
        if (networkData != null) {
            // An indexed loop is used because the index becomes the order number: for games A, B,
            // C in that order, orderNumber is 0, 1, 2.
            for (int i=0; i < networkData.size(); i++) {
                list.add(mapGame(i, networkData.get(i)));
            }
        }
        return list;
    }

    @Override
    public PartnerGamesPersistenceEntity mapNetworkToDb(DataEntityPartnerGames networkData) {
        // A null payload returns null. A payload whose games list is null still maps, with an
        // empty list.
        if (networkData == null) return null;

        return PartnerGamesPersistenceEntity.Builder.aPartnerGamesPersistenceEntity()
                .gamesListStoriesId(networkData.getGamesListStoriesId())
                .availableGames(mapGames(networkData.getAvailableGames()))
                .build();
    }

}
