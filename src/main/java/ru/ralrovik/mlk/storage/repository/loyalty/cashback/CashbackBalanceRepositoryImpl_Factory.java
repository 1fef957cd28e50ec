/*
 * Builds CashbackBalanceRepositoryImpl instances under Dagger's Factory contract from two
 * Providers, one for the request strategy and one for the schedulers. The Providers are stored by
 * the constructor or create and read each time get runs. newInstance bypasses the Providers and
 * hands given values straight to the repository constructor.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.cashback;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackBalancePersistenceEntity;

public final class CashbackBalanceRepositoryImpl_Factory implements Factory<CashbackBalanceRepositoryImpl> {
  /**
   * Queried on every get call, so whether repositories share a strategy object depends on this
   * Provider's scoping.
   */
  private final Provider<IRequestDataStrategy<LoadDataRequest, ICashbackBalancePersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public CashbackBalanceRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, ICashbackBalancePersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CashbackBalanceRepositoryImpl get() {
    // Constructs a new repository per call; repeated get calls never return the same instance from
    // this method.
    return new CashbackBalanceRepositoryImpl(strategyProvider.get(), schedulersProvider.get());
  }

  public static CashbackBalanceRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, ICashbackBalancePersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    // Only wraps the Providers; nothing is resolved until get is invoked.
    return new CashbackBalanceRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /** Proxies {@link CashbackBalanceRepositoryImpl#CashbackBalanceRepositoryImpl(IRequestDataStrategy, RoomRxSchedulers)}. */
  public static CashbackBalanceRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, ICashbackBalancePersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new CashbackBalanceRepositoryImpl(strategy, schedulers);
  }
}
