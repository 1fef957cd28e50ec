package ru.ralrovik.mlk.storage.repository.mappers.loyalty.game;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyGame;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.game.GamePersistenceEntity;

/**
 * Maps the loaded game entity to its stored form.
 */
public class GameMapper extends DataSourceMapper<GamePersistenceEntity, DataEntityLoyaltyGame, LoadDataRequest> {

    @Inject
    public GameMapper() {

    }

    @Override
    public GamePersistenceEntity mapNetworkToDb(DataEntityLoyaltyGame entity) {
        // Null input gives null output, not an empty entity.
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
