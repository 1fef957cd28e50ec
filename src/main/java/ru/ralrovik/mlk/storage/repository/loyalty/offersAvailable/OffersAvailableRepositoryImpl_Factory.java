/*
 * Dagger factory for OffersAvailableRepositoryImpl. It keeps providers for the offers-list
 * strategy, the summary strategy and the schedulers, and builds a repository from their current
 * values on each get call. create wraps the providers in a factory, while newInstance calls the
 * constructor directly with dependencies already at hand.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.offersAvailable;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable.IOfferAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.IOffersSummaryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRequest;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;

public final class OffersAvailableRepositoryImpl_Factory implements Factory<OffersAvailableRepositoryImpl> {
  private final Provider<IRequestDataStrategy<LoadDataRequest, List<IOfferAvailablePersistenceEntity>>> availableStrategyProvider;

  private final Provider<IRequestDataObsStrategy<OffersSummaryRequest, IOffersSummaryPersistenceEntity>> summaryStrategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public OffersAvailableRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<LoadDataRequest, List<IOfferAvailablePersistenceEntity>>> availableStrategyProvider,
      Provider<IRequestDataObsStrategy<OffersSummaryRequest, IOffersSummaryPersistenceEntity>> summaryStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.availableStrategyProvider = availableStrategyProvider;
    this.summaryStrategyProvider = summaryStrategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OffersAvailableRepositoryImpl get() {
    // Each call asks all three providers again, so whether repositories share strategy or
    // scheduler instances depends on how those providers are scoped.
    return newInstance(availableStrategyProvider.get(), summaryStrategyProvider.get(), schedulersProvider.get());
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get runs.
   */
  public static OffersAvailableRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<LoadDataRequest, List<IOfferAvailablePersistenceEntity>>> availableStrategyProvider,
      Provider<IRequestDataObsStrategy<OffersSummaryRequest, IOffersSummaryPersistenceEntity>> summaryStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new OffersAvailableRepositoryImpl_Factory(availableStrategyProvider, summaryStrategyProvider, schedulersProvider);
  }

  /**
   * The arguments follow the constructor's order: offers-list strategy, summary strategy, then
   * schedulers.
   */
  public static OffersAvailableRepositoryImpl newInstance(
      IRequestDataStrategy<LoadDataRequest, List<IOfferAvailablePersistenceEntity>> availableStrategy,
      IRequestDataObsStrategy<OffersSummaryRequest, IOffersSummaryPersistenceEntity> summaryStrategy,
      RoomRxSchedulers schedulers) {
    return new OffersAvailableRepositoryImpl(availableStrategy, summaryStrategy, schedulers);
  }
}
