/*
 * Dagger factory that builds TopUpInfoRepositoryImpl from providers of its remote strategy and
 * schedulers, either on demand through get or directly through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.topup;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.ITopUpInfoPersistenceEntity;

public final class TopUpInfoRepositoryImpl_Factory implements Factory<TopUpInfoRepositoryImpl> {

    /**
     * Held unresolved; each get call asks the provider again, so whether the strategy is shared
     * depends on how it is bound.
     */
    private final Provider<IRemoteDataStrategy<TopUpInfoRequest, ITopUpInfoPersistenceEntity>> topUpUrlStrategyProvider;
    private final Provider<RoomRxSchedulers> schedulersProvider;

    public TopUpInfoRepositoryImpl_Factory(Provider<IRemoteDataStrategy<TopUpInfoRequest, ITopUpInfoPersistenceEntity>> topUpUrlStrategyProvider, Provider<RoomRxSchedulers> schedulersProvider) {
        this.topUpUrlStrategyProvider = topUpUrlStrategyProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public TopUpInfoRepositoryImpl get() {
        return newInstance(topUpUrlStrategyProvider.get(), schedulersProvider.get());
    }

    /**
     * Only stores the providers, so building the factory triggers no dependency lookup until get
     * runs.
     */
    public static TopUpInfoRepositoryImpl_Factory create(Provider<IRemoteDataStrategy<TopUpInfoRequest, ITopUpInfoPersistenceEntity>> topUpUrlStrategyProvider, Provider<RoomRxSchedulers> schedulersProvider) {
        return new TopUpInfoRepositoryImpl_Factory(topUpUrlStrategyProvider, schedulersProvider);
    }

    /**
     * Builds from already resolved dependencies for callers that hold them; get routes through
     * here so both paths construct the same way.
     */
    public static TopUpInfoRepositoryImpl newInstance(IRemoteDataStrategy<TopUpInfoRequest, ITopUpInfoPersistenceEntity> topUpUrlStrategy, RoomRxSchedulers schedulers) {
        return new TopUpInfoRepositoryImpl(topUpUrlStrategy, schedulers);
    }
}
