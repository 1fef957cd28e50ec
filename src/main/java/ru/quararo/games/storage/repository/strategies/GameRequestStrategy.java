/*
 * Remote loading strategy for games. The base RemoteDataStrategy works with the injected
 * GamesRemoteService, and this class converts each loaded DataEntityGame into a persistence entity
 * through GameMapper.
 */
package ru.quararo.games.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.quararo.games.storage.entities.DataEntityGame;
import ru.quararo.games.storage.repository.db.entities.IGamePersistenceEntity;
import ru.quararo.games.storage.repository.mappers.GameMapper;
import ru.quararo.games.storage.repository.remote.GamesRemoteService;

public class GameRequestStrategy extends RemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity, DataEntityGame, GamesRemoteService> {

    private final GameMapper mapper;

    @Inject
    public GameRequestStrategy(GamesRemoteService remoteService, GameMapper mapper) {
        super(remoteService);
        this.mapper = mapper;
    }

    @Override
    protected IGamePersistenceEntity prepareResult(DataEntityGame dataEntity) {
        return mapper.mapNetworkToDb(dataEntity);
    }
}
