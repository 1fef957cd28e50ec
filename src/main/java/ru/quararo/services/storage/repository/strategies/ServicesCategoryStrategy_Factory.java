/*
 * Supplies ServicesCategoryStrategy objects through Dagger's Factory interface, using four
 * Providers for the DAO, remote service, mapper and settings. The Providers are stored when the
 * factory is built and resolved only inside get(). Each get() call passes their current values
 * through newInstance to build a fresh strategy, so this factory caches nothing.
 */
package ru.quararo.services.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.services.storage.repository.db.dao.ServicesCategoryDao;
import ru.quararo.services.storage.repository.mappers.ServicesCategoryMapper;
import ru.quararo.services.storage.repository.remote.category.ServicesCategoryRemoteService;

public final class ServicesCategoryStrategy_Factory implements Factory<ServicesCategoryStrategy> {
  private final Provider<ServicesCategoryDao> daoProvider;

  private final Provider<ServicesCategoryRemoteService> remoteServiceProvider;

  private final Provider<ServicesCategoryMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public ServicesCategoryStrategy_Factory(Provider<ServicesCategoryDao> daoProvider,
      Provider<ServicesCategoryRemoteService> remoteServiceProvider,
      Provider<ServicesCategoryMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static equivalent of the constructor; it adds no checks and keeps no registry of factories.
   */
  public static ServicesCategoryStrategy_Factory create(Provider<ServicesCategoryDao> daoProvider,
      Provider<ServicesCategoryRemoteService> remoteServiceProvider,
      Provider<ServicesCategoryMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new ServicesCategoryStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Builds a strategy from dependencies that are already resolved, with no Provider involved;
   * get() goes through this same path.
   */
  public static ServicesCategoryStrategy newInstance(ServicesCategoryDao dao,
      ServicesCategoryRemoteService remoteService, ServicesCategoryMapper mapper,
      LoadDataStrategySettings config) {
    return new ServicesCategoryStrategy(dao, remoteService, mapper, config);
  }

  /**
   * Each call resolves the dao, remote service, mapper and settings Providers, in the strategy
   * constructor's parameter order, and returns a new strategy; whether those dependencies are
   * shared between strategies is up to the Providers.
   */
  @Override
  public ServicesCategoryStrategy get() {
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }
}
