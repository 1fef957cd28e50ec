/*
 * Maps a game entity to its persistence form, copying its id as the offer id, its title as the
 * offer title, and its game type, while a null entity maps to null.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.game;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.games.storage.entities.DataEntityGame;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.game.GamePersistenceEntity;

public class GameMapper extends DataSourceMapper<GamePersistenceEntity, DataEntityGame, LoadDataRequest> {

    @Inject
    public GameMapper() {

    }

    @Override
    public GamePersistenceEntity mapNetworkToDb(DataEntityGame entity) {
        // Null input returns null, so callers must handle a missing record.
        if (entity == null)
            return null;

        return GamePersistenceEntity.Builder
                .aGameMainPersistenceEntity()
                .offerId(entity.getId())
                .offerTitle(entity.getTitle())
                .gameType(entity.getGameType())
                .build();
    }
}
