/*
 * Dagger factory for TariffWidgetDetailsStrategy that keeps one provider for each constructor
 * dependency: the DAO, the remote service, the mapper and the load settings. Each get call draws a
 * value from all four providers in constructor order and passes them to newInstance, which calls
 * the constructor. The static create method and the public constructor both produce a factory over
 * the same four providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.tariffWidgetDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffWidgetDetails.TariffWidgetDetailsDao;
import ru.ralrovik.mlk.storage.repository.mappers.tariffWidgetDetails.TariffWidgetDetailsMapper;
import ru.ralrovik.mlk.storage.repository.remote.tariffWidgetDetails.TariffWidgetDetailsRemoteService;

public final class TariffWidgetDetailsStrategy_Factory implements Factory<TariffWidgetDetailsStrategy> {
  private final Provider<TariffWidgetDetailsDao> tariffWidgetDetailsDaoProvider;

  private final Provider<TariffWidgetDetailsRemoteService> remoteServiceProvider;

  private final Provider<TariffWidgetDetailsMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public TariffWidgetDetailsStrategy_Factory(
      Provider<TariffWidgetDetailsDao> tariffWidgetDetailsDaoProvider,
      Provider<TariffWidgetDetailsRemoteService> remoteServiceProvider,
      Provider<TariffWidgetDetailsMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.tariffWidgetDetailsDaoProvider = tariffWidgetDetailsDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  public static TariffWidgetDetailsStrategy_Factory create(
      Provider<TariffWidgetDetailsDao> tariffWidgetDetailsDaoProvider,
      Provider<TariffWidgetDetailsRemoteService> remoteServiceProvider,
      Provider<TariffWidgetDetailsMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new TariffWidgetDetailsStrategy_Factory(tariffWidgetDetailsDaoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding concrete objects can build the
   * strategy without going through providers.
   */
  public static TariffWidgetDetailsStrategy newInstance(
      TariffWidgetDetailsDao tariffWidgetDetailsDao,
      TariffWidgetDetailsRemoteService remoteService,
      TariffWidgetDetailsMapper mapper,
      LoadDataStrategySettings config) {
    return new TariffWidgetDetailsStrategy(tariffWidgetDetailsDao, remoteService, mapper, config);
  }

  @Override
  public TariffWidgetDetailsStrategy get() {
    // Every provider is asked again on each call, and the strategy is new every time. Whether it
    // shares its DAO, service, mapper or settings with other objects depends on how those
    // providers are scoped.
    return newInstance(tariffWidgetDetailsDaoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }
}
