/*
 * Builds RemaindersExpensesRepositoryImpl for Dagger. The factory keeps providers for the
 * observable strategy and the schedulers, and each get call asks both for a value and passes them
 * through newInstance to the constructor. create is the static way to build the factory, and
 * newInstance can be called directly with dependencies already in hand.
 */
package ru.ralrovik.mlk.storage.repository.remainders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.IRemaindersExpensesPersistenceEntity;

public final class RemaindersExpensesRepositoryImpl_Factory implements Factory<RemaindersExpensesRepositoryImpl> {
    private final Provider<IRequestDataObsStrategy<RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity>> strategyProvider;

    private final Provider<RoomRxSchedulers> schedulersProvider;

    public RemaindersExpensesRepositoryImpl_Factory(
            Provider<IRequestDataObsStrategy<RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity>> strategyProvider,
            Provider<RoomRxSchedulers> schedulersProvider) {
        this.strategyProvider = strategyProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public RemaindersExpensesRepositoryImpl get() {
        // No instance is cached, so every get call returns a new repository. Any sharing of one
        // repository has to be arranged outside this factory.
        return newInstance(strategyProvider.get(), schedulersProvider.get());
    }

    public static RemaindersExpensesRepositoryImpl_Factory create(
            Provider<IRequestDataObsStrategy<RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity>> strategyProvider,
            Provider<RoomRxSchedulers> schedulersProvider) {
        return new RemaindersExpensesRepositoryImpl_Factory(strategyProvider, schedulersProvider);
    }

    /**
     * Builds the repository without providers, exactly as get does, for code that already holds a
     * strategy and schedulers.
     */
    public static RemaindersExpensesRepositoryImpl newInstance(
            IRequestDataObsStrategy<RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity> strategy,
            RoomRxSchedulers schedulers) {
        return new RemaindersExpensesRepositoryImpl(strategy, schedulers);
    }
}
