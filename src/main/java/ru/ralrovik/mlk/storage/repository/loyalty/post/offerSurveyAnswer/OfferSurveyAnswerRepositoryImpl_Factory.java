/*
 * Supplies OfferSurveyAnswerRepositoryImpl instances for Dagger from providers of the strategy and
 * the schedulers. get() draws one value from each provider and forwards them to newInstance, which
 * calls the injectable constructor. create builds a factory around two providers, and newInstance
 * constructs a repository directly from values already in hand, bypassing providers.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;

public final class OfferSurveyAnswerRepositoryImpl_Factory implements Factory<OfferSurveyAnswerRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<OfferSurveyAnswerRequest, Void>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public OfferSurveyAnswerRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<OfferSurveyAnswerRequest, Void>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OfferSurveyAnswerRepositoryImpl get() {
    // Each get() asks both providers again and constructs a fresh repository, so dependencies are
    // shared only if the providers return the same instances.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static OfferSurveyAnswerRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<OfferSurveyAnswerRequest, Void>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new OfferSurveyAnswerRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static OfferSurveyAnswerRepositoryImpl newInstance(
      IRemoteDataStrategy<OfferSurveyAnswerRequest, Void> strategy, RoomRxSchedulers schedulers) {
    return new OfferSurveyAnswerRepositoryImpl(strategy, schedulers);
  }
}
