/*
 * A Dagger Factory that builds OfferSurveyRepositoryImpl from two providers, one for the remote
 * data strategy and one for RoomRxSchedulers. create wraps the providers in a factory. get asks
 * each provider for a value and forwards both to newInstance, which calls the injected
 * constructor.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.offerSurvey;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerSurvey.IOfferSurveyPersistenceEntity;

public final class OfferSurveyRepositoryImpl_Factory implements Factory<OfferSurveyRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<OfferSurveyRequest, IOfferSurveyPersistenceEntity>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public OfferSurveyRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<OfferSurveyRequest, IOfferSurveyPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OfferSurveyRepositoryImpl get() {
    // Both providers are queried on every call, and a new repository is constructed each time.
    // This factory holds no repository instance of its own.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static OfferSurveyRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<OfferSurveyRequest, IOfferSurveyPersistenceEntity>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new OfferSurveyRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  /**
   * Builds the repository straight from values the caller already holds, without going through
   * providers. The argument order matches the constructor.
   */
  public static OfferSurveyRepositoryImpl newInstance(
      IRemoteDataStrategy<OfferSurveyRequest, IOfferSurveyPersistenceEntity> strategy,
      RoomRxSchedulers schedulers) {
    return new OfferSurveyRepositoryImpl(strategy, schedulers);
  }
}
