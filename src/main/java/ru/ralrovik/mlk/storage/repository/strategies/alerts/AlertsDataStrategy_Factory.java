/*
 * Builds AlertsDataStrategy instances for Dagger from four providers, one for each constructor
 * argument. The providers are stored at construction and resolved only when get() runs. get() then
 * hands their values to newInstance, which calls the constructor, so each call returns a new
 * strategy. create() is the static way to build the factory from providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteService;

public final class AlertsDataStrategy_Factory implements Factory<AlertsDataStrategy> {
  /**
   * Held unresolved, so the DAO is looked up again on every get() call.
   */
  private final Provider<AlertsDao> alertsDaoProvider;

  private final Provider<AlertsRemoteService> remoteServiceProvider;

  private final Provider<AlertsMapper> alertsMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public AlertsDataStrategy_Factory(Provider<AlertsDao> alertsDaoProvider,
      Provider<AlertsRemoteService> remoteServiceProvider,
      Provider<AlertsMapper> alertsMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.alertsDaoProvider = alertsDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.alertsMapperProvider = alertsMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AlertsDataStrategy get() {
    // The arguments must stay in constructor order: DAO, remote service, mapper, settings. A swap
    // between two types would not compile.
    return newInstance(alertsDaoProvider.get(), remoteServiceProvider.get(), alertsMapperProvider.get(), configProvider.get());
  }

  public static AlertsDataStrategy_Factory create(Provider<AlertsDao> alertsDaoProvider,
      Provider<AlertsRemoteService> remoteServiceProvider,
      Provider<AlertsMapper> alertsMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new AlertsDataStrategy_Factory(alertsDaoProvider, remoteServiceProvider, alertsMapperProvider, configProvider);
  }

  /**
   * Lets a caller that already has the four dependencies build the strategy without any providers.
   */
  public static AlertsDataStrategy newInstance(AlertsDao alertsDao,
      AlertsRemoteService remoteService, AlertsMapper alertsMapper,
      LoadDataStrategySettings config) {
    return new AlertsDataStrategy(alertsDao, remoteService, alertsMapper, config);
  }
}
