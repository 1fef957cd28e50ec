/*
 * Dagger Factory that builds OffersAvailableStrategy from four providers: the DAO, the remote
 * service, the mapper and the strategy settings. get() asks each provider for its value at call
 * time and passes the four values through newInstance, so every get() yields a new strategy
 * instance, with no caching here. create() only wraps the given providers in a factory, while
 * newInstance() skips providers entirely for callers that already hold the dependencies.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersAvailableDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.offersAvailable.OffersAvailableMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersAvailableRemoteService;
import ru.ralrovik.mlk.storage.repository.strategies.base.common.LoadDataStrategySettings;

public final class OffersAvailableStrategy_Factory implements Factory<OffersAvailableStrategy> {
  /**
   * Providers are kept rather than resolved values, so nothing is fetched until get() runs.
   */
  private final Provider<OffersAvailableDao> offersAvailableDaoProvider;

  private final Provider<OffersAvailableRemoteService> remoteServiceProvider;

  private final Provider<OffersAvailableMapper> offersAvailableMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public OffersAvailableStrategy_Factory(
      Provider<OffersAvailableDao> offersAvailableDaoProvider,
      Provider<OffersAvailableRemoteService> remoteServiceProvider,
      Provider<OffersAvailableMapper> offersAvailableMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.offersAvailableDaoProvider = offersAvailableDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.offersAvailableMapperProvider = offersAvailableMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OffersAvailableStrategy get() {
    // Arguments are fetched in constructor order; since newInstance builds a new object on each
    // call, two get() calls never return the same strategy.
    return newInstance(offersAvailableDaoProvider.get(), remoteServiceProvider.get(), offersAvailableMapperProvider.get(), configProvider.get());
  }

  public static OffersAvailableStrategy_Factory create(
      Provider<OffersAvailableDao> offersAvailableDaoProvider,
      Provider<OffersAvailableRemoteService> remoteServiceProvider,
      Provider<OffersAvailableMapper> offersAvailableMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new OffersAvailableStrategy_Factory(offersAvailableDaoProvider, remoteServiceProvider, offersAvailableMapperProvider, configProvider);
  }

  public static OffersAvailableStrategy newInstance(
      OffersAvailableDao offersAvailableDao, OffersAvailableRemoteService remoteService,
      OffersAvailableMapper offersAvailableMapper, LoadDataStrategySettings config) {
    return new OffersAvailableStrategy(offersAvailableDao, remoteService, offersAvailableMapper, config);
  }
}
