/*
 * Supplies WidgetTariffStrategy to dagger from four providers: DAO, remote service, mapper and
 * load settings. get takes one value from each provider and passes them to newInstance in the
 * constructor's order: dao, service, mapper, settings. create builds the factory from the same
 * four providers. newInstance builds the strategy directly from ready values, without providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.widget_tariff;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.mappers.widget_tariff.WidgetTariffMapper;
import ru.ralrovik.mlk.storage.repository.remote.widget_tariff.WidgetTariffRemoteService;

public final class WidgetTariffStrategy_Factory implements Factory<WidgetTariffStrategy> {
  private final Provider<WidgetTariffDao> widgetTariffDaoProvider;

  private final Provider<WidgetTariffRemoteService> remoteServiceProvider;

  private final Provider<WidgetTariffMapper> widgetTariffMapperProvider;

  /**
   * Holds the LoadDataStrategySettings that becomes the strategy constructor's last argument.
   */
  private final Provider<LoadDataStrategySettings> configProvider;

  public WidgetTariffStrategy_Factory(Provider<WidgetTariffDao> widgetTariffDaoProvider,
      Provider<WidgetTariffRemoteService> remoteServiceProvider,
      Provider<WidgetTariffMapper> widgetTariffMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.widgetTariffDaoProvider = widgetTariffDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.widgetTariffMapperProvider = widgetTariffMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public WidgetTariffStrategy get() {
    // Every get call runs the constructor again, so each call yields a new strategy even when the
    // providers return shared dependencies.
    return newInstance(widgetTariffDaoProvider.get(), remoteServiceProvider.get(), widgetTariffMapperProvider.get(), configProvider.get());
  }

  public static WidgetTariffStrategy_Factory create(
      Provider<WidgetTariffDao> widgetTariffDaoProvider,
      Provider<WidgetTariffRemoteService> remoteServiceProvider,
      Provider<WidgetTariffMapper> widgetTariffMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new WidgetTariffStrategy_Factory(widgetTariffDaoProvider, remoteServiceProvider, widgetTariffMapperProvider, configProvider);
  }

  public static WidgetTariffStrategy newInstance(WidgetTariffDao widgetTariffDao,
      WidgetTariffRemoteService remoteService, WidgetTariffMapper widgetTariffMapper,
      LoadDataStrategySettings config) {
    return new WidgetTariffStrategy(widgetTariffDao, remoteService, widgetTariffMapper, config);
  }
}
