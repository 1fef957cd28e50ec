/*
 * Builds PromoBannersRepositoryImpl for Dagger. The factory holds two providers, and each get call
 * asks both for a value and passes them to the constructor through newInstance. create is the
 * static way to build the factory itself, and newInstance can be called directly with dependencies
 * already in hand.
 */
package ru.ralrovik.mlk.storage.repository.promobanners;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.IPromoBannersPersistenceEntity;

public final class PromoBannersRepositoryImpl_Factory implements Factory<PromoBannersRepositoryImpl> {
    private final Provider<IRequestDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity>> strategyProvider;

    private final Provider<RoomRxSchedulers> schedulersProvider;

    public PromoBannersRepositoryImpl_Factory(
            Provider<IRequestDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity>> strategyProvider,
            Provider<RoomRxSchedulers> schedulersProvider) {
        this.strategyProvider = strategyProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public PromoBannersRepositoryImpl get() {
        // Nothing is cached here, so every get call constructs a new repository. Sharing one
        // instance must be arranged outside this factory.
        return newInstance(strategyProvider.get(), schedulersProvider.get());
    }

    public static PromoBannersRepositoryImpl_Factory create(
            Provider<IRequestDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity>> strategyProvider,
            Provider<RoomRxSchedulers> schedulersProvider) {
        return new PromoBannersRepositoryImpl_Factory(strategyProvider, schedulersProvider);
    }

    /**
     * Bypasses the providers, letting code that already holds a strategy and schedulers build the
     * repository the same way get does.
     */
    public static PromoBannersRepositoryImpl newInstance(
            IRequestDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity> strategy,
            RoomRxSchedulers schedulers) {
        return new PromoBannersRepositoryImpl(strategy, schedulers);
    }
}
