/*
 * Dagger factory for StoriesInfoRepositoryImpl that holds a provider for the data strategy and one
 * for the schedulers. get reads both providers and builds a new repository through newInstance on
 * every call, keeping no instance of its own.
 */
package ru.quararo.stories.storage.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.stories.storage.repository.db.entities.IStoriesInfoPersistenceEntity;

public final class StoriesInfoRepositoryImpl_Factory implements Factory<StoriesInfoRepositoryImpl> {
    private final Provider<IRequestDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity>> strategyProvider;

    private final Provider<RoomRxSchedulers> schedulersProvider;

    /**
     * Only stores the providers; neither is read until get.
     */
    public StoriesInfoRepositoryImpl_Factory(Provider<IRequestDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity>> strategyProvider, Provider<RoomRxSchedulers> schedulersProvider) {
        this.strategyProvider = strategyProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Static shortcut for the constructor, with the same argument order.
     */
    public static StoriesInfoRepositoryImpl_Factory create(Provider<IRequestDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity>> strategyProvider, Provider<RoomRxSchedulers> schedulersProvider) {
        return new StoriesInfoRepositoryImpl_Factory(strategyProvider, schedulersProvider);
    }

    /**
     * Builds a repository from concrete dependencies, skipping the providers.
     */
    public static StoriesInfoRepositoryImpl newInstance(IRequestDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity> strategy, RoomRxSchedulers schedulers) {
        return new StoriesInfoRepositoryImpl(strategy, schedulers);
    }

    @Override
    public StoriesInfoRepositoryImpl get() {
        // Strategy first, then schedulers, matching the repository constructor.
        return newInstance(strategyProvider.get(), schedulersProvider.get());
    }
}
