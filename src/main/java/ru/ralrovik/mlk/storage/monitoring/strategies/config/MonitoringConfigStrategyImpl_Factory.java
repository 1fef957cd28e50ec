/*
 * Dagger Factory that builds MonitoringConfigStrategyImpl from three providers, for the DAO, the
 * remote service and the mapper. Unlike the no-argument factories, create returns a new factory on
 * each call. get resolves each provider at the moment it is called, so each strategy receives
 * whatever instances the providers supply at that time.
 */
package ru.ralrovik.mlk.storage.monitoring.strategies.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.monitoring.db.dao.ConfigDao;
import ru.ralrovik.mlk.storage.monitoring.mappers.config.ConfigMapper;
import ru.ralrovik.mlk.storage.monitoring.remote.config.ConfigRemoteService;

public final class MonitoringConfigStrategyImpl_Factory implements Factory<MonitoringConfigStrategyImpl> {
  private final Provider<ConfigDao> daoProvider;

  private final Provider<ConfigRemoteService> serviceProvider;

  private final Provider<ConfigMapper> mapperProvider;

  public MonitoringConfigStrategyImpl_Factory(Provider<ConfigDao> daoProvider,
      Provider<ConfigRemoteService> serviceProvider, Provider<ConfigMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MonitoringConfigStrategyImpl get() {
    // The providers are resolved in constructor order (dao, service, mapper) on every get, and a
    // new strategy is built on each call.
    return newInstance(daoProvider.get(), serviceProvider.get(), mapperProvider.get());
  }

  public static MonitoringConfigStrategyImpl_Factory create(Provider<ConfigDao> daoProvider,
      Provider<ConfigRemoteService> serviceProvider, Provider<ConfigMapper> mapperProvider) {
    return new MonitoringConfigStrategyImpl_Factory(daoProvider, serviceProvider, mapperProvider);
  }

  /**
   * Builds the strategy directly from dependencies the caller already holds, without going through
   * the providers.
   */
  public static MonitoringConfigStrategyImpl newInstance(ConfigDao dao, ConfigRemoteService service,
      ConfigMapper mapper) {
    return new MonitoringConfigStrategyImpl(dao, service, mapper);
  }
}
