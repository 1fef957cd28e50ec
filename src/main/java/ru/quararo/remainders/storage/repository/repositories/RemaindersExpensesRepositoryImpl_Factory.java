/*
 * Creates RemaindersExpensesRepositoryImpl objects from two providers, one for the request-data
 * strategy and one for the Room Rx schedulers. get, create and newInstance are three routes to the
 * same repository constructor.
 */
package ru.quararo.remainders.storage.repository.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.remainders.storage.repository.db.entities.expenses.IRemaindersExpensesPersistenceEntity;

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
    // Each call pulls a value from both providers and builds a new repository, so what
    // repositories share depends on what the providers return.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static RemaindersExpensesRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    // Each call creates a new factory holding the given providers; nothing is cached.
    return new RemaindersExpensesRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static RemaindersExpensesRepositoryImpl newInstance(
      IRequestDataObsStrategy<RemaindersExpensesRequest, IRemaindersExpensesPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    // Builds a repository directly from ready values, bypassing the providers.
    return new RemaindersExpensesRepositoryImpl(strategy, schedulers);
  }
}
