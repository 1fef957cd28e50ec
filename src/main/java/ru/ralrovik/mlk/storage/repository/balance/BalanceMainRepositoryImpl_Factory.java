/*
 * Dagger factory that builds BalanceMainRepositoryImpl from a strategy provider and a
 * RoomRxSchedulers provider. create stores the providers in a new factory. get resolves both at
 * call time and forwards them to newInstance, which calls the injected constructor. Repositories
 * are not cached, so each get returns a new instance.
 */
package ru.ralrovik.mlk.storage.repository.balance;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainPersistenceEntity;

public final class BalanceMainRepositoryImpl_Factory implements Factory<BalanceMainRepositoryImpl> {
  private final Provider<IRequestDataObsStrategy<LoadDataRequest, BalanceMainPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public BalanceMainRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<LoadDataRequest, BalanceMainPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BalanceMainRepositoryImpl get() {
    // Providers are consulted per call, so any scoping of the strategy or schedulers is decided by
    // the providers, not here.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static BalanceMainRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<LoadDataRequest, BalanceMainPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new BalanceMainRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Direct construction path for callers holding both dependencies, bypassing the providers.
   */
  public static BalanceMainRepositoryImpl newInstance(
      IRequestDataObsStrategy<LoadDataRequest, BalanceMainPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new BalanceMainRepositoryImpl(strategy, schedulers);
  }
}
