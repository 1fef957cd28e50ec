/*
 * Dagger factory that builds a SuperOfferStrategy from four injected providers: DAO, remote
 * service, mapper and load settings. The component can either call create once and then get, or
 * skip the providers and call newInstance directly with ready dependencies.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.SuperOfferMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOfferRemoteService;

/**
 * Holds only the providers and no built strategy, so every get call returns a separate
 * SuperOfferStrategy.
 */
public final class SuperOfferStrategy_Factory implements Factory<SuperOfferStrategy> {
  private final Provider<SuperOfferDao> daoProvider;

  private final Provider<SuperOfferRemoteService> remoteServiceProvider;

  private final Provider<SuperOfferMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public SuperOfferStrategy_Factory(Provider<SuperOfferDao> daoProvider,
      Provider<SuperOfferRemoteService> remoteServiceProvider,
      Provider<SuperOfferMapper> mapperProvider, Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SuperOfferStrategy get() {
    // Asks each provider again on every call, in constructor order, and passes the results to
    // newInstance so both paths share one construction point.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static SuperOfferStrategy_Factory create(Provider<SuperOfferDao> daoProvider,
      Provider<SuperOfferRemoteService> remoteServiceProvider,
      Provider<SuperOfferMapper> mapperProvider, Provider<LoadDataStrategySettings> configProvider) {
    return new SuperOfferStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the strategy without wrapping them in
   * providers.
   */
  public static SuperOfferStrategy newInstance(SuperOfferDao dao,
      SuperOfferRemoteService remoteService, SuperOfferMapper mapper,
      LoadDataStrategySettings config) {
    return new SuperOfferStrategy(dao, remoteService, mapper, config);
  }
}
