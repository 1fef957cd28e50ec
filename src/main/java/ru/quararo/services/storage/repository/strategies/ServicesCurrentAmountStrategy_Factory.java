/*
 * Implements Dagger's Factory for ServicesCurrentAmountStrategy. It keeps Providers for the DAO,
 * remote service, mapper and strategy settings, and it does not resolve them until get() is
 * called. Each call reads all four Providers once and builds a new strategy through newInstance.
 * The static create and newInstance methods give wiring code ways to build the factory, or the
 * strategy itself, without calling constructors directly.
 */
package ru.quararo.services.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentAmountDao;
import ru.quararo.services.storage.repository.mappers.ServicesCurrentAmountMapper;
import ru.quararo.services.storage.repository.remote.currentAmount.ServicesCurrentAmountRemoteService;

public final class ServicesCurrentAmountStrategy_Factory implements Factory<ServicesCurrentAmountStrategy> {
  private final Provider<ServicesCurrentAmountDao> daoProvider;

  private final Provider<ServicesCurrentAmountRemoteService> remoteServiceProvider;

  private final Provider<ServicesCurrentAmountMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public ServicesCurrentAmountStrategy_Factory(Provider<ServicesCurrentAmountDao> daoProvider,
      Provider<ServicesCurrentAmountRemoteService> remoteServiceProvider,
      Provider<ServicesCurrentAmountMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Does nothing beyond calling the constructor with the same four Providers.
   */
  public static ServicesCurrentAmountStrategy_Factory create(
      Provider<ServicesCurrentAmountDao> daoProvider,
      Provider<ServicesCurrentAmountRemoteService> remoteServiceProvider,
      Provider<ServicesCurrentAmountMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new ServicesCurrentAmountStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Direct construction from resolved values; callers that already hold the dependencies can skip
   * the Providers entirely.
   */
  public static ServicesCurrentAmountStrategy newInstance(ServicesCurrentAmountDao dao,
      ServicesCurrentAmountRemoteService remoteService, ServicesCurrentAmountMapper mapper,
      LoadDataStrategySettings config) {
    return new ServicesCurrentAmountStrategy(dao, remoteService, mapper, config);
  }

  /**
   * Resolution order is dao, remote service, mapper, then settings, matching the constructor.
   * Nothing is cached, so two calls give two distinct strategies.
   */
  @Override
  public ServicesCurrentAmountStrategy get() {
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }
}
