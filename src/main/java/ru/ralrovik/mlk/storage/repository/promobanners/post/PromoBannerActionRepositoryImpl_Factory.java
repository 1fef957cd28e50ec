/*
 * Builds PromoBannerActionRepositoryImpl for Dagger. It keeps providers for the remote strategy
 * and the schedulers, and get asks each for a value and hands both to newInstance. create builds
 * the factory from the two providers, and newInstance calls the constructor directly.
 */
package ru.ralrovik.mlk.storage.repository.promobanners.post;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;

public final class PromoBannerActionRepositoryImpl_Factory implements Factory<PromoBannerActionRepositoryImpl> {
    private final Provider<IRemoteDataStrategy<PromoBannerActionRequest, Void>> strategyProvider;

    private final Provider<RoomRxSchedulers> schedulersProvider;

    public PromoBannerActionRepositoryImpl_Factory(
            Provider<IRemoteDataStrategy<PromoBannerActionRequest, Void>> strategyProvider,
            Provider<RoomRxSchedulers> schedulersProvider) {
        this.strategyProvider = strategyProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public PromoBannerActionRepositoryImpl get() {
        // Nothing is cached, so each get call returns a new repository built from whatever the
        // providers supply at that moment.
        return newInstance(strategyProvider.get(), schedulersProvider.get());
    }

    public static PromoBannerActionRepositoryImpl_Factory create(
            Provider<IRemoteDataStrategy<PromoBannerActionRequest, Void>> strategyProvider,
            Provider<RoomRxSchedulers> schedulersProvider) {
        return new PromoBannerActionRepositoryImpl_Factory(strategyProvider, schedulersProvider);
    }

    /**
     * Mirrors the injected constructor exactly, so code that already holds both dependencies gets
     * the same object that get would build.
     */
    public static PromoBannerActionRepositoryImpl newInstance(
            IRemoteDataStrategy<PromoBannerActionRequest, Void> strategy,
            RoomRxSchedulers schedulers) {
        return new PromoBannerActionRepositoryImpl(strategy, schedulers);
    }
}
