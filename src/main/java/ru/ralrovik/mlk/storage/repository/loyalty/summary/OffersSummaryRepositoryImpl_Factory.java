/*
 * Dagger Factory that builds OffersSummaryRepositoryImpl from two Providers and resolves them only
 * when get() is called.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.IOffersSummaryPersistenceEntity;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;

public final class OffersSummaryRepositoryImpl_Factory implements Factory<OffersSummaryRepositoryImpl> {
  /**
   * Supplies the data strategy handed to each new repository.
   */
  private final Provider<IRequestDataObsStrategy<OffersSummaryRequest, IOffersSummaryPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public OffersSummaryRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<OffersSummaryRequest, IOffersSummaryPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OffersSummaryRepositoryImpl get() {
    // Each get() asks both providers again and returns a new repository, so the factory keeps no
    // instance of its own.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Only wraps the given providers, and nothing is resolved until get() runs.
   */
  public static OffersSummaryRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<OffersSummaryRequest, IOffersSummaryPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new OffersSummaryRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Builds the repository straight from already resolved dependencies and bypasses the providers.
   */
  public static OffersSummaryRepositoryImpl newInstance(
      IRequestDataObsStrategy<OffersSummaryRequest, IOffersSummaryPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new OffersSummaryRepositoryImpl(strategy, schedulers);
  }
}
