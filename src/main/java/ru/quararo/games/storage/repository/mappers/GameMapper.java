/*
 * Converts a DataEntityGame loaded from the network into a GamePersistenceEntity for storage.
 */
package ru.quararo.games.storage.repository.mappers;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.games.storage.entities.DataEntityGame;
import ru.quararo.games.storage.repository.db.entities.GamePersistenceEntity;

public class GameMapper extends DataSourceMapper<GamePersistenceEntity, DataEntityGame, LoadDataRequest> {

    @Inject
    public GameMapper() {
    }

    @Override
    public GamePersistenceEntity mapNetworkToDb(DataEntityGame data) {
        // A null input yields null rather than an empty entity, so callers must handle a null
        // result.
        if (data == null) return null;

        // The id becomes offerId and the title becomes offerTitle; the game type is copied
        // unchanged.
        return GamePersistenceEntity.Builder.aGameMainPersistenceEntity()
                .offerId(data.getId())
                .offerTitle(data.getTitle())
                .gameType(data.getGameType())
                .build();
    }
}
