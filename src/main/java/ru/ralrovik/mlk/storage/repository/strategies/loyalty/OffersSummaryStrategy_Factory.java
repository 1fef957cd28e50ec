/*
 * Dagger Factory for OffersSummaryStrategy, with the same shape as the offers-available one but
 * taking the summary DAO, remote service and mapper. Its settings type is the
 * LoadDataStrategySettings from the ru.quararo strategies package, which OffersSummaryStrategy's
 * constructor requires. get() resolves all four providers on each call and builds a new strategy
 * through newInstance. create() wraps providers in a factory, and newInstance() constructs
 * directly from ready values.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.summary.OffersSummaryMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersSummaryRemoteService;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;

public final class OffersSummaryStrategy_Factory implements Factory<OffersSummaryStrategy> {
  private final Provider<OffersSummaryDao> offersSummaryDaoProvider;

  private final Provider<OffersSummaryRemoteService> remoteServiceProvider;

  private final Provider<OffersSummaryMapper> offersSummaryMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public OffersSummaryStrategy_Factory(
      Provider<OffersSummaryDao> offersSummaryDaoProvider,
      Provider<OffersSummaryRemoteService> remoteServiceProvider,
      Provider<OffersSummaryMapper> offersSummaryMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.offersSummaryDaoProvider = offersSummaryDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.offersSummaryMapperProvider = offersSummaryMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OffersSummaryStrategy get() {
    // Each call resolves every provider again, so the strategy gets whatever instances the
    // providers return at that moment, and a new OffersSummaryStrategy is built every time.
    return newInstance(offersSummaryDaoProvider.get(), remoteServiceProvider.get(), offersSummaryMapperProvider.get(), configProvider.get());
  }

  public static OffersSummaryStrategy_Factory create(
      Provider<OffersSummaryDao> offersSummaryDaoProvider,
      Provider<OffersSummaryRemoteService> remoteServiceProvider,
      Provider<OffersSummaryMapper> offersSummaryMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new OffersSummaryStrategy_Factory(offersSummaryDaoProvider, remoteServiceProvider, offersSummaryMapperProvider, configProvider);
  }

  /**
   * Plain constructor call, usable without providers when the four dependencies are already at
   * hand.
   */
  public static OffersSummaryStrategy newInstance(OffersSummaryDao offersSummaryDao,
      OffersSummaryRemoteService remoteService, OffersSummaryMapper offersSummaryMapper,
      LoadDataStrategySettings config) {
    return new OffersSummaryStrategy(offersSummaryDao, remoteService, offersSummaryMapper, config);
  }
}
