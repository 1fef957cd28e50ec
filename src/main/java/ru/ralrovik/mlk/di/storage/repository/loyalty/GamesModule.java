/*
 * Binds three loyalty game interfaces to their implementations: the remote service, the repository
 * and the remote data strategy. Injecting one of these interfaces yields the matching class. This
 * module supplies no DAO, and because it holds only @Binds methods, Dagger never needs an instance
 * of it.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.game.IGamePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.game.GameRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.game.GameRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.GamesRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.GamesRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.GameRequestStrategy;

@Module
public interface GamesModule {

    @Binds
    GamesRemoteService bindGamesRemoteService(GamesRemoteServiceImpl remoteServiceImpl);

    @Binds
    GameRepository bindGameRepository(GameRepositoryImpl repository);

    /**
     * The key is IRemoteDataStrategy of LoadDataRequest and IGamePersistenceEntity, and only a
     * request for that exact type resolves to GameRequestStrategy.
     */
    @Binds
    IRemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity> bindStrategy(GameRequestStrategy strategy);
}
