/*
 * Supplies WidgetShelfAppMobileTvDataStrategy to Dagger through four Providers, one per
 * constructor dependency. get() resolves every provider at call time and hands the values to
 * newInstance(). newInstance() is a plain constructor call taking DAO, remote service, mapper and
 * settings in that order. create() is the static way to build the factory from providers, and
 * newInstance() can also be called directly when the dependencies are already available.
 */
package ru.ralrovik.mlk.storage.repository.strategies.mobileTv;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.WidgetShelfAppMobileTvDao;
import ru.ralrovik.mlk.storage.repository.mappers.mobileTv.WidgetShelfAppMobileTvMapper;
import ru.ralrovik.mlk.storage.repository.remote.mobileTv.WidgetShelfAppMobileTvRemoteService;

public final class WidgetShelfAppMobileTvDataStrategy_Factory implements Factory<WidgetShelfAppMobileTvDataStrategy> {
  /**
   * Providers, not their values, are held, so nothing is looked up when the factory is built; all
   * four fields are final and assigned once.
   */
  private final Provider<WidgetShelfAppMobileTvDao> widgetShelfAppMobileTvDaoProvider;

  private final Provider<WidgetShelfAppMobileTvRemoteService> remoteServiceProvider;

  private final Provider<WidgetShelfAppMobileTvMapper> widgetShelfAppMobileTvMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public WidgetShelfAppMobileTvDataStrategy_Factory(
      Provider<WidgetShelfAppMobileTvDao> widgetShelfAppMobileTvDaoProvider,
      Provider<WidgetShelfAppMobileTvRemoteService> remoteServiceProvider,
      Provider<WidgetShelfAppMobileTvMapper> widgetShelfAppMobileTvMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.widgetShelfAppMobileTvDaoProvider = widgetShelfAppMobileTvDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.widgetShelfAppMobileTvMapperProvider = widgetShelfAppMobileTvMapperProvider;
    this.configProvider = configProvider;
  }

  public static WidgetShelfAppMobileTvDataStrategy_Factory create(
      Provider<WidgetShelfAppMobileTvDao> widgetShelfAppMobileTvDaoProvider,
      Provider<WidgetShelfAppMobileTvRemoteService> remoteServiceProvider,
      Provider<WidgetShelfAppMobileTvMapper> widgetShelfAppMobileTvMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Passes the providers to the constructor without checks; a null provider would only fail with
    // a NullPointerException once get() calls it.
    return new WidgetShelfAppMobileTvDataStrategy_Factory(widgetShelfAppMobileTvDaoProvider, remoteServiceProvider, widgetShelfAppMobileTvMapperProvider, configProvider);
  }

  public static WidgetShelfAppMobileTvDataStrategy newInstance(
      WidgetShelfAppMobileTvDao repository, WidgetShelfAppMobileTvRemoteService remote,
      WidgetShelfAppMobileTvMapper dtoMapper, LoadDataStrategySettings config) {
    return new WidgetShelfAppMobileTvDataStrategy(repository, remote, dtoMapper, config);
  }

  @Override
  public WidgetShelfAppMobileTvDataStrategy get() {
    // A new strategy is constructed on every call, with each provider queried once for that call.
    return newInstance(widgetShelfAppMobileTvDaoProvider.get(), remoteServiceProvider.get(), widgetShelfAppMobileTvMapperProvider.get(), configProvider.get());
  }
}
