/*
 * Dagger factory for OfferSurveyStrategy. Each call to get() resolves the service and mapper
 * providers again and builds a new strategy through newInstance. The static create and newInstance
 * methods build the factory or the strategy directly.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.loyalty.OfferSurveyMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offerSurvey.OfferSurveyRemoteService;

public final class OfferSurveyStrategy_Factory implements Factory<OfferSurveyStrategy> {
  private final Provider<OfferSurveyRemoteService> serviceProvider;

  private final Provider<OfferSurveyMapper> mapperProvider;

  public OfferSurveyStrategy_Factory(Provider<OfferSurveyRemoteService> serviceProvider,
      Provider<OfferSurveyMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OfferSurveyStrategy get() {
    // Two provider calls are made per get(), one for the service and one for the mapper.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static OfferSurveyStrategy_Factory create(Provider<OfferSurveyRemoteService> serviceProvider,
      Provider<OfferSurveyMapper> mapperProvider) {
    return new OfferSurveyStrategy_Factory(serviceProvider, mapperProvider);
  }

  /**
   * Builds the strategy from a resolved service and mapper, without any provider.
   */
  public static OfferSurveyStrategy newInstance(OfferSurveyRemoteService service,
      OfferSurveyMapper mapper) {
    return new OfferSurveyStrategy(service, mapper);
  }
}
