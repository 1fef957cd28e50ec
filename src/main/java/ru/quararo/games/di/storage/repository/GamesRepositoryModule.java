/*
 * Tells Dagger which concrete class to supply for each of three storage interfaces in the games
 * feature. Code that asks for an interface gets the implementation without naming it.
 */
package ru.quararo.games.di.storage.repository;

import dagger.Binds;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.games.storage.repository.GameRepository;
import ru.quararo.games.storage.repository.GameRepositoryImpl;
import ru.quararo.games.storage.repository.db.entities.IGamePersistenceEntity;
import ru.quararo.games.storage.repository.remote.GamesRemoteService;
import ru.quararo.games.storage.repository.remote.GamesRemoteServiceImpl;
import ru.quararo.games.storage.repository.strategies.GameRequestStrategy;

@dagger.Module
public interface GamesRepositoryModule {
   @Binds
   IRemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity> bindStrategy(GameRequestStrategy strategy);

   /**
    * Every request for GameRepository is served by GameRepositoryImpl.
    */
   @Binds
   GameRepository bindRepository(GameRepositoryImpl repository);

   @Binds
   GamesRemoteService bindRemoteService(GamesRemoteServiceImpl remoteService);
}
