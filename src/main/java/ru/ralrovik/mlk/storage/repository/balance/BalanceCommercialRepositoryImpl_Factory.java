/*
 * Dagger factory that builds BalanceCommercialRepositoryImpl from providers of the observable
 * strategy and of RoomRxSchedulers. create wraps the two providers. get reads both providers at
 * call time and passes the values to newInstance, which invokes the injected constructor. No
 * instance is kept, so every get call constructs a new repository with whatever the providers
 * return then.
 */
package ru.ralrovik.mlk.storage.repository.balance;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialPersistenceEntity;

public final class BalanceCommercialRepositoryImpl_Factory implements Factory<BalanceCommercialRepositoryImpl> {
  private final Provider<IRequestDataObsStrategy<LoadDataRequest, BalanceCommercialPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public BalanceCommercialRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<LoadDataRequest, BalanceCommercialPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BalanceCommercialRepositoryImpl get() {
    // Provider order matches the constructor: strategy first, then schedulers.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static BalanceCommercialRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<LoadDataRequest, BalanceCommercialPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new BalanceCommercialRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Lets callers that already hold a strategy and schedulers build the repository without going
   * through providers.
   */
  public static BalanceCommercialRepositoryImpl newInstance(
      IRequestDataObsStrategy<LoadDataRequest, BalanceCommercialPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new BalanceCommercialRepositoryImpl(strategy, schedulers);
  }
}
