/*
 * Builds FinanceLaunchRepositoryImpl instances under Dagger's Factory contract from two Providers,
 * one for the request strategy and one for the schedulers. The constructor or create stores the
 * Providers, and get reads both of them each time it is called. newInstance skips the Providers
 * and passes the given values straight to the repository constructor.
 */
package ru.ralrovik.mlk.storage.repository.finance;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.IFinanceLaunchPersistenceEntity;

public final class FinanceLaunchRepositoryImpl_Factory implements Factory<FinanceLaunchRepositoryImpl> {
  /**
   * Read anew on every get call, so which strategy object a repository receives depends on this
   * Provider's own scoping.
   */
  private final Provider<IRequestDataStrategy<LoadDataRequest, IFinanceLaunchPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public FinanceLaunchRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, IFinanceLaunchPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FinanceLaunchRepositoryImpl get() {
    // Makes a fresh repository per call; nothing here caches it, so two get calls return two
    // distinct instances.
    return new FinanceLaunchRepositoryImpl(strategyProvider.get(), schedulersProvider.get());
  }

  public static FinanceLaunchRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, IFinanceLaunchPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    // Only wraps the two Providers; no dependency is resolved until get is called.
    return new FinanceLaunchRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /** Proxies {@link FinanceLaunchRepositoryImpl#FinanceLaunchRepositoryImpl(IRequestDataStrategy, RoomRxSchedulers)}. */
  public static FinanceLaunchRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, IFinanceLaunchPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new FinanceLaunchRepositoryImpl(strategy, schedulers);
  }
}
