/*
 * Supplies RoamingCountryDetailedStrategy objects for Dagger from four providers: DAO, remote
 * service, mapper and load settings. The constructor and create only keep the providers. Each get
 * resolves all four in that order and forwards them to newInstance, which calls the strategy's
 * injected constructor. newInstance can also be called directly with ready objects when no
 * providers are involved.
 */
package ru.ralrovik.mlk.storage.repository.strategies.roaming;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingCountryDetailedDao;
import ru.ralrovik.mlk.storage.repository.mappers.roaming.RoamingCountryDetailedMapper;
import ru.ralrovik.mlk.storage.repository.remote.roaming.countryDetailed.RoamingCountryDetailedRemoteService;

@SuppressWarnings("unchecked")
public final class RoamingCountryDetailedStrategy_Factory implements Factory<RoamingCountryDetailedStrategy> {
  private final Provider<RoamingCountryDetailedDao> daoProvider;

  /**
   * Named after the remote service, while the matching newInstance parameter is called service;
   * only the argument position links the two.
   */
  private final Provider<RoamingCountryDetailedRemoteService> remoteServiceProvider;

  private final Provider<RoamingCountryDetailedMapper> mapperProvider;

  /**
   * Resolved last in get; it becomes the LoadDataStrategySettings passed as the fourth constructor
   * argument.
   */
  private final Provider<LoadDataStrategySettings> configProvider;

  public RoamingCountryDetailedStrategy_Factory(Provider<RoamingCountryDetailedDao> daoProvider,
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
    // Every call constructs a new strategy, so whether strategies share a DAO, service, mapper or
    // settings object depends entirely on the providers.
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  public static RoamingCountryDetailedStrategy_Factory create(
      Provider<RoamingCountryDetailedDao> daoProvider,
      Provider<RoamingCountryDetailedRemoteService> remoteServiceProvider,
      Provider<RoamingCountryDetailedMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // No provider is called here, so creating the factory has no side effects and cannot fail
    // because a dependency is unavailable.
    return new RoamingCountryDetailedStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static RoamingCountryDetailedStrategy newInstance(RoamingCountryDetailedDao dao,
      RoamingCountryDetailedRemoteService service, RoamingCountryDetailedMapper mapper,
      LoadDataStrategySettings config) {
    // Arguments go to the strategy constructor in the order dao, service, mapper, config;
    // reordering them here would not compile because each has a distinct type.
    return new RoamingCountryDetailedStrategy(dao, service, mapper, config);
  }
}
