/*
 * Maps a network game entity to its persistence entity, carrying over id, title and game type, and
 * returns null for null input.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.games.storage.entities.DataEntityGame;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.game.GamePersistenceEntity;

public class GameMapper extends DataSourceMapper<GamePersistenceEntity,
        DataEntityGame, LoadDataRequest> {

    @Inject
    public GameMapper() {

    }

    @Override
    public GamePersistenceEntity mapNetworkToDb(DataEntityGame game) {

        if (game == null) {
            return null;
        }

        // The game id and title go into the builder fields named offerId and offerTitle; gameType
        // is copied unchanged.
        return GamePersistenceEntity.Builder.aGameMainPersistenceEntity()
                .offerId(game.getId())
                .offerTitle(game.getTitle())
                .gameType(game.getGameType())
                .build();
    }
}
