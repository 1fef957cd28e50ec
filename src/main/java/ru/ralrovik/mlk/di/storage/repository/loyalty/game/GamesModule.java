/*
 * Maps the games feature's remote service, repository and remote data strategy interfaces onto
 * their implementations, so a request for an interface receives the class that Dagger constructs.
 * No binding here is scoped, so each one follows whatever scope its implementation class declares,
 * if any.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.game;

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
    GamesRemoteService bindGamesRemoteService(GamesRemoteServiceImpl gamesRemoteService);

    @Binds
    GameRepository bindGameRepository(GameRepositoryImpl gameRepository);

    /**
     * GameRequestStrategy is exposed as an IRemoteDataStrategy returning a single
     * IGamePersistenceEntity per LoadDataRequest; only that exact parameterization resolves to it.
     */
    @Binds
    IRemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity> bindStrategy(GameRequestStrategy strategy);
}
