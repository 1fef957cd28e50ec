/*
 * Supplies WidgetShelfEveStrategy instances for Dagger by holding one provider per constructor
 * argument. get() resolves the four providers and passes the values through newInstance to the
 * strategy constructor, while create offers a static way to build the factory itself.
 */
package ru.ralrovik.mlk.storage.repository.strategies.widget_shelf;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfEveDao;
import ru.ralrovik.mlk.storage.repository.mappers.widget_shelf.WidgetShelfEveMapper;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfEveRemoteService;

public final class WidgetShelfEveStrategy_Factory implements Factory<WidgetShelfEveStrategy> {
  /**
   * Kept as providers rather than values, so resolution waits until get() is called.
   */
  private final Provider<WidgetShelfEveDao> daoProvider;

  private final Provider<WidgetShelfEveRemoteService> remoteServiceProvider;

  private final Provider<WidgetShelfEveMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public WidgetShelfEveStrategy_Factory(Provider<WidgetShelfEveDao> daoProvider,
      Provider<WidgetShelfEveRemoteService> remoteServiceProvider,
      Provider<WidgetShelfEveMapper> mapperProvider, Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Builds a new strategy each time, asking every provider again.
   */
  @Override
  public WidgetShelfEveStrategy get() {
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  /**
   * Same result as the constructor, exposed as a static method.
   */
  public static WidgetShelfEveStrategy_Factory create(Provider<WidgetShelfEveDao> daoProvider,
      Provider<WidgetShelfEveRemoteService> remoteServiceProvider,
      Provider<WidgetShelfEveMapper> mapperProvider, Provider<LoadDataStrategySettings> configProvider) {
    return new WidgetShelfEveStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Constructs the strategy from dependencies already in hand, with no providers involved.
   */
  public static WidgetShelfEveStrategy newInstance(WidgetShelfEveDao dao,
      WidgetShelfEveRemoteService remoteService, WidgetShelfEveMapper mapper,
      LoadDataStrategySettings config) {
    return new WidgetShelfEveStrategy(dao, remoteService, mapper, config);
  }
}
