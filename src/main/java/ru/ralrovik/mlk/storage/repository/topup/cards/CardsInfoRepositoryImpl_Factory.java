/*
 * Dagger factory that builds CardsInfoRepositoryImpl from providers of its request strategy and
 * schedulers, either on demand through get or directly through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.topup.cards;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.cards.ICardsInfoPersistenceEntity;

public final class CardsInfoRepositoryImpl_Factory implements Factory<CardsInfoRepositoryImpl> {

    /**
     * Held unresolved; each get call asks the provider again, so whether the strategy is shared
     * depends on how it is bound.
     */
    private final Provider<IRequestDataStrategy<LoadDataRequest, ICardsInfoPersistenceEntity>> strategyProvider;
    private final Provider<RoomRxSchedulers> schedulersProvider;

    public CardsInfoRepositoryImpl_Factory(Provider<IRequestDataStrategy<LoadDataRequest, ICardsInfoPersistenceEntity>> strategyProvider, Provider<RoomRxSchedulers> schedulersProvider) {
        this.strategyProvider = strategyProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public CardsInfoRepositoryImpl get() {
        // Queries both providers on every call and returns a new repository each time; no instance
        // is cached here.
        return newInstance(strategyProvider.get(), schedulersProvider.get());
    }

    public static CardsInfoRepositoryImpl_Factory create(Provider<IRequestDataStrategy<LoadDataRequest, ICardsInfoPersistenceEntity>> strategyProvider, Provider<RoomRxSchedulers> schedulersProvider) {
        // Only stores the providers, so building the factory triggers no dependency lookup until
        // get runs.
        return new CardsInfoRepositoryImpl_Factory(strategyProvider, schedulersProvider);
    }

    public static CardsInfoRepositoryImpl newInstance(IRequestDataStrategy<LoadDataRequest, ICardsInfoPersistenceEntity> strategy, RoomRxSchedulers schedulers) {
        // Builds from already resolved dependencies for callers that hold them; get routes through
        // here so both paths construct the same way.
        return new CardsInfoRepositoryImpl(strategy, schedulers);
    }
}
