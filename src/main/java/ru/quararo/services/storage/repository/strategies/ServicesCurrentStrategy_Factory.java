/*
 * Dagger Factory that builds ServicesCurrentStrategy from four stored Providers: DAO, remote
 * service, mapper and settings. Each get() call resolves every Provider once and constructs a new
 * strategy through newInstance, so no strategy instance is kept between calls. create and
 * newInstance are static shortcuts over the two constructors.
 */
package ru.quararo.services.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentDao;
import ru.quararo.services.storage.repository.mappers.ServicesCurrentMapper;
import ru.quararo.services.storage.repository.remote.current.ServicesCurrentRemoteService;

public final class ServicesCurrentStrategy_Factory implements Factory<ServicesCurrentStrategy> {
  private final Provider<ServicesCurrentDao> daoProvider;

  private final Provider<ServicesCurrentRemoteService> remoteServiceProvider;

  private final Provider<ServicesCurrentMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public ServicesCurrentStrategy_Factory(Provider<ServicesCurrentDao> daoProvider,
      Provider<ServicesCurrentRemoteService> remoteServiceProvider,
      Provider<ServicesCurrentMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Equivalent to calling the constructor with the same Providers.
   */
  public static ServicesCurrentStrategy_Factory create(Provider<ServicesCurrentDao> daoProvider,
      Provider<ServicesCurrentRemoteService> remoteServiceProvider,
      Provider<ServicesCurrentMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new ServicesCurrentStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Bypasses the Providers; get() itself uses this method after resolving them.
   */
  public static ServicesCurrentStrategy newInstance(ServicesCurrentDao dao,
      ServicesCurrentRemoteService remoteService, ServicesCurrentMapper mapper,
      LoadDataStrategySettings config) {
    return new ServicesCurrentStrategy(dao, remoteService, mapper, config);
  }

  /**
   * Order of resolution is dao, remote service, mapper, settings, as the strategy constructor
   * expects, and every call yields a separate strategy.
   */
  @Override
  public ServicesCurrentStrategy get() {
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }
}
