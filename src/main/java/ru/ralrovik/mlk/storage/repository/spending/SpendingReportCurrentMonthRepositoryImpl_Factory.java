/*
 * Builds SpendingReportCurrentMonthRepositoryImpl instances for Dagger. It holds a provider for
 * the strategy and one for the schedulers, and calls both when an instance is requested. create
 * wraps given providers in a factory, and newInstance is the direct constructor path that get
 * delegates to.
 */
package ru.ralrovik.mlk.storage.repository.spending;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.spending.ISpendingReportPersistenceEntity;

public final class SpendingReportCurrentMonthRepositoryImpl_Factory implements Factory<SpendingReportCurrentMonthRepositoryImpl> {
  /**
   * Resolved only inside get, so the strategy is looked up at the moment a repository is built,
   * not when the factory is created.
   */
  private final Provider<IRequestDataObsStrategy<SpendingReportCurrentMonthRequest, ISpendingReportPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public SpendingReportCurrentMonthRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<SpendingReportCurrentMonthRequest, ISpendingReportPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SpendingReportCurrentMonthRepositoryImpl get() {
    // Each call asks both providers for a value and constructs a new repository. Whether the
    // dependencies are shared between calls is decided by the providers, not here.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Static entry point that pairs the two providers in a new factory without resolving them.
   */
  public static SpendingReportCurrentMonthRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<SpendingReportCurrentMonthRequest, ISpendingReportPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new SpendingReportCurrentMonthRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Direct construction from already-resolved dependencies, in the same argument order as the
   * repository constructor.
   */
  public static SpendingReportCurrentMonthRepositoryImpl newInstance(
      IRequestDataObsStrategy<SpendingReportCurrentMonthRequest, ISpendingReportPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new SpendingReportCurrentMonthRepositoryImpl(strategy, schedulers);
  }
}
