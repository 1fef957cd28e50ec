/*
 * Builds CashbackInfoRepositoryImpl instances under Dagger's Factory contract from a Provider for
 * the request strategy and a Provider for the schedulers. Both Providers are stored up front and
 * read on every get call, while newInstance takes ready values and calls the constructor directly.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.cashback;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackInfoPersistenceEntity;

public final class CashbackInfoRepositoryImpl_Factory implements Factory<CashbackInfoRepositoryImpl> {
  /**
   * Read on each get call, so sharing of the strategy between repositories depends on this
   * Provider.
   */
  private final Provider<IRequestDataStrategy<LoadDataRequest, ICashbackInfoPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public CashbackInfoRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, ICashbackInfoPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CashbackInfoRepositoryImpl get() {
    // Returns a new repository every time; no instance is kept by the factory.
    return new CashbackInfoRepositoryImpl(strategyProvider.get(), schedulersProvider.get());
  }

  public static CashbackInfoRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, ICashbackInfoPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    // Just wraps the Providers; dependencies are resolved only when get runs.
    return new CashbackInfoRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /** Proxies {@link CashbackInfoRepositoryImpl#CashbackInfoRepositoryImpl(IRequestDataStrategy, RoomRxSchedulers)}. */
  public static CashbackInfoRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, ICashbackInfoPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new CashbackInfoRepositoryImpl(strategy, schedulers);
  }
}
