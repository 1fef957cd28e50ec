/*
 * Converts the partner games network entity into its persistence entity. The stories id is copied,
 * and the available games list is mapped element by element, each game stamped with its position
 * in the response.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerGame;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerGames;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.PartnerGamePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.PartnerGamesPersistenceEntity;

public class PartnerGamesMapper extends DataSourceMapper<PartnerGamesPersistenceEntity,
        DataEntityLoyaltyPartnerGames, LoadDataRequest> {

    @Inject
    public PartnerGamesMapper() {

    }

    @Override
    public PartnerGamesPersistenceEntity mapNetworkToDb(DataEntityLoyaltyPartnerGames games) {

        if (games == null) {
            return null;
        }

        // availableGames is never null in the result, because mapGames returns an empty list for a
        // null input.
        return PartnerGamesPersistenceEntity.Builder.aPartnerGamesPersistenceEntity()
                .gamesListStoriesId(games.getGamesListStoriesId())
                .availableGames(mapGames(games.getAvailableGames()))
                .build();
    }


    /**
     * Keeps input order; a null input gives a new, empty list.
     */
    private List<PartnerGamePersistenceEntity> mapGames(List<DataEntityLoyaltyPartnerGame> list) {

        List<PartnerGamePersistenceEntity> result = new ArrayList<>();

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // The index becomes orderNumber, e.g. a list of three games yields order numbers
                // 0, 1 and 2 in response order.
                result.add(mapGame(i, list.get(i)));
            }
        }

        return result;
    }

    /**
     * Copies the game and partner ids and the preview and detail image, title and subtitle fields
     * one to one; game must be non-null.
     */
    private PartnerGamePersistenceEntity mapGame(int orderNumber, DataEntityLoyaltyPartnerGame game) {

        return PartnerGamePersistenceEntity.Builder.aPartnerGamePersistenceEntity()
                .orderNumber(orderNumber)
                .gameId(game.getGameId())
                .partnerId(game.getPartnerId())
                .imagePreview(game.getImagePreview())
                .imageDetail(game.getImageDetail())
                .previewTitle(game.getPreviewTitle())
                .previewSubtitle(game.getPreviewSubtitle())
                .detailTitle(game.getDetailTitle())
                .detailSubtitle(game.getDetailSubtitle())
                .build();
    }
}
