/*
 * Builds InterestsSaveRepositoryImpl for dependency injection from two providers. create wraps the
 * providers in a new factory. Each get call asks both providers for values and passes them to
 * newInstance, which calls the injected constructor. Whether repositories share a strategy or
 * schedulers depends on what the providers return.
 */
package ru.quararo.interests.storage.repository.post;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;

public final class InterestsSaveRepositoryImpl_Factory implements Factory<InterestsSaveRepositoryImpl> {
    private final Provider<IRemoteDataStrategy<InterestsSaveRequest, Void>> strategyProvider;

    private final Provider<RoomRxSchedulers> schedulersProvider;

    public InterestsSaveRepositoryImpl_Factory(Provider<IRemoteDataStrategy<InterestsSaveRequest, Void>> strategyProvider, Provider<RoomRxSchedulers> schedulersProvider) {
        this.strategyProvider = strategyProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public InterestsSaveRepositoryImpl get() {
        // The providers are queried on every get rather than when the factory is built, so
        // dependencies are resolved only when a repository is requested.
        return newInstance(strategyProvider.get(), schedulersProvider.get());
    }

    public static InterestsSaveRepositoryImpl_Factory create(Provider<IRemoteDataStrategy<InterestsSaveRequest, Void>> strategyProvider, Provider<RoomRxSchedulers> schedulersProvider) {
        return new InterestsSaveRepositoryImpl_Factory(strategyProvider, schedulersProvider);
    }

    public static InterestsSaveRepositoryImpl newInstance(IRemoteDataStrategy<InterestsSaveRequest, Void> strategy, RoomRxSchedulers schedulers) {
        return new InterestsSaveRepositoryImpl(strategy, schedulers);
    }
}
