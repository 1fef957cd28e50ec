/*
 * Dagger factory for RoamingCountryDetailedStrategy that holds one provider per constructor
 * argument: DAO, remote service, mapper and load settings. get() resolves all four providers on
 * every call and passes the values, in constructor order, to newInstance, which makes the plain
 * constructor call. create() is the static entry point and stores the providers without resolving
 * any of them.
 */
package ru.quararo.roaming.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDetailedDao;
import ru.quararo.roaming.storage.repository.mappers.RoamingCountryDetailedMapper;
import ru.quararo.roaming.storage.repository.remote.RoamingCountryDetailedRemoteService;

public final class RoamingCountryDetailedStrategy_Factory
    implements Factory<RoamingCountryDetailedStrategy> {
  private final Provider<RoamingCountryDetailedDao> daoProvider;

  private final Provider<RoamingCountryDetailedRemoteService> remoteServiceProvider;

  private final Provider<RoamingCountryDetailedMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public RoamingCountryDetailedStrategy_Factory(
      Provider<RoamingCountryDetailedDao> daoProvider,
      Provider<RoamingCountryDetailedRemoteService> remoteServiceProvider,
      Provider<RoamingCountryDetailedMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RoamingCountryDetailedStrategy get() {
    // Providers are queried only here, never in the constructor, and nothing is cached, so every
    // get() constructs a separate strategy.
    return newInstance(
        daoProvider.get(),
        remoteServiceProvider.get(),
        mapperProvider.get(),
        configProvider.get());
  }

  public static RoamingCountryDetailedStrategy_Factory create(
      Provider<RoamingCountryDetailedDao> daoProvider,
      Provider<RoamingCountryDetailedRemoteService> remoteServiceProvider,
      Provider<RoamingCountryDetailedMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Nothing is resolved here; the providers are kept until get() is called.
    return new RoamingCountryDetailedStrategy_Factory(
        daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static RoamingCountryDetailedStrategy newInstance(
      RoamingCountryDetailedDao dao,
      RoamingCountryDetailedRemoteService remoteService,
      RoamingCountryDetailedMapper mapper,
      LoadDataStrategySettings config) {
    // The arguments follow the strategy constructor's order: dao, remoteService, mapper, config.
    // Swapping them would not compile, because the types differ.
    return new RoamingCountryDetailedStrategy(dao, remoteService, mapper, config);
  }
}
