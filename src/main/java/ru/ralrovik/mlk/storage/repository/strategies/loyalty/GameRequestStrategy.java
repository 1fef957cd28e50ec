/*
 * Loads a game from the network only, with no cache. It extends RemoteDataStrategy with the games
 * remote service, and prepareResult turns each received DataEntityGame into the persistence-entity
 * interface through the game mapper.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.quararo.games.storage.entities.DataEntityGame;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.game.IGamePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.GameMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.GamesRemoteService;

public class GameRequestStrategy extends RemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity, DataEntityGame,
        GamesRemoteService> {

    /**
     * Kept here because the base constructor accepts only the remote service.
     */
    private final GameMapper mapper;

    @Inject
    public GameRequestStrategy(GamesRemoteService remoteService,
                               GameMapper mapper) {
        // The base class receives just the remote service, so no DAO or settings take part in this
        // strategy.
        super(remoteService);

        this.mapper = mapper;
    }

    @Override
    protected IGamePersistenceEntity prepareResult(DataEntityGame data) {
        // Converts the network model with mapNetworkToDb and returns the mapper's result as the
        // final value.
        return mapper.mapNetworkToDb(data);
    }
}
