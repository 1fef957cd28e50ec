/*
 * Builds CashbackBannerRepositoryImpl instances under Dagger's Factory contract from two
 * Providers, one for the request strategy and one for the schedulers. get reads both Providers and
 * constructs a repository each time; newInstance skips the Providers and passes given values
 * directly to the constructor.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.cashback;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackBannerPersistenceEntity;

public final class CashbackBannerRepositoryImpl_Factory implements Factory<CashbackBannerRepositoryImpl> {
  /**
   * Called on each get, so the strategy a repository gets depends on how this Provider is scoped.
   */
  private final Provider<IRequestDataStrategy<LoadDataRequest, ICashbackBannerPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public CashbackBannerRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, ICashbackBannerPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CashbackBannerRepositoryImpl get() {
    // Each call yields a separate repository; this factory keeps no instance between calls.
    return new CashbackBannerRepositoryImpl(strategyProvider.get(), schedulersProvider.get());
  }

  public static CashbackBannerRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, ICashbackBannerPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    // Holds the Providers only; their values are fetched later by get.
    return new CashbackBannerRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /** Proxies {@link CashbackBannerRepositoryImpl#CashbackBannerRepositoryImpl(IRequestDataStrategy, RoomRxSchedulers)}. */
  public static CashbackBannerRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, ICashbackBannerPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new CashbackBannerRepositoryImpl(strategy, schedulers);
  }
}
