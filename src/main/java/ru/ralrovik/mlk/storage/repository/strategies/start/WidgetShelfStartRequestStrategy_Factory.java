/*
 * Builds WidgetShelfStartRequestStrategy for dependency injection from four providers: DAO, remote
 * service, mapper and load settings. They are stored at construction, and each get() resolves all
 * four and passes them in constructor order to newInstance.
 */
package ru.ralrovik.mlk.storage.repository.strategies.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_start.WidgetShelfStartDao;
import ru.ralrovik.mlk.storage.repository.mappers.start.WidgetShelfStartMapper;
import ru.ralrovik.mlk.storage.repository.remote.start.WidgetShelfStartRemoteService;

public final class WidgetShelfStartRequestStrategy_Factory implements Factory<WidgetShelfStartRequestStrategy> {
  private final Provider<WidgetShelfStartDao> widgetShelfStartDaoProvider;

  private final Provider<WidgetShelfStartRemoteService> remoteServiceProvider;

  private final Provider<WidgetShelfStartMapper> mapperProvider;

  /**
   * Named config, but it supplies the LoadDataStrategySettings that the strategy forwards to its
   * base class.
   */
  private final Provider<LoadDataStrategySettings> configProvider;

  public WidgetShelfStartRequestStrategy_Factory(
      Provider<WidgetShelfStartDao> widgetShelfStartDaoProvider,
      Provider<WidgetShelfStartRemoteService> remoteServiceProvider,
      Provider<WidgetShelfStartMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.widgetShelfStartDaoProvider = widgetShelfStartDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Resolves the providers in the order DAO, service, mapper, settings on every call, and each
   * call yields a new strategy object.
   */
  @Override
  public WidgetShelfStartRequestStrategy get() {
    return newInstance(widgetShelfStartDaoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  /**
   * Static counterpart of the constructor, so callers can wire the four providers without calling
   * new.
   */
  public static WidgetShelfStartRequestStrategy_Factory create(
      Provider<WidgetShelfStartDao> widgetShelfStartDaoProvider,
      Provider<WidgetShelfStartRemoteService> remoteServiceProvider,
      Provider<WidgetShelfStartMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new WidgetShelfStartRequestStrategy_Factory(widgetShelfStartDaoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Lets a strategy be built from already resolved objects without any providers; get() routes
   * through it.
   */
  public static WidgetShelfStartRequestStrategy newInstance(WidgetShelfStartDao widgetShelfStartDao,
      WidgetShelfStartRemoteService widgetShelfStartRemoteService,
      WidgetShelfStartMapper widgetShelfStartMapper, LoadDataStrategySettings config) {
    return new WidgetShelfStartRequestStrategy(widgetShelfStartDao, widgetShelfStartRemoteService, widgetShelfStartMapper, config);
  }
}
