/*
 * Builds GameRepositoryImpl from a provider of the remote data strategy. create wraps the
 * provider, and get takes a strategy from it and passes it to newInstance, which calls the
 * constructor. Nothing is cached, so every get call returns a new repository.
 */
package ru.quararo.games.storage.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.games.storage.repository.db.entities.IGamePersistenceEntity;

@SuppressWarnings("all")
public final class GameRepositoryImpl_Factory implements Factory<GameRepositoryImpl> {

    private final Provider<IRemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity>> strategyProvider;

    public GameRepositoryImpl_Factory(Provider<IRemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity>> strategyProvider) {
        this.strategyProvider = strategyProvider;
    }

    public static GameRepositoryImpl_Factory create(Provider<IRemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity>> strategyProvider) {
        return new GameRepositoryImpl_Factory(strategyProvider);
    }

    public static GameRepositoryImpl newInstance(IRemoteDataStrategy<LoadDataRequest, IGamePersistenceEntity> strategy) {
        return new GameRepositoryImpl(strategy);
    }

    @Override
    public GameRepositoryImpl get() {
        return newInstance(strategyProvider.get());
    }
}
