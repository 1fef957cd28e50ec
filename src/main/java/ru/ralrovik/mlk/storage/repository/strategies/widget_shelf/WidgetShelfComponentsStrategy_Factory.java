/*
 * Creates WidgetShelfComponentsStrategy objects for Dagger from four stored providers matching the
 * strategy constructor. A call to get() resolves every provider and forwards the results through
 * newInstance to the constructor. The static create and newInstance methods let callers build
 * either the factory or the strategy without calling a constructor directly.
 */
package ru.ralrovik.mlk.storage.repository.strategies.widget_shelf;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfComponentsDao;
import ru.ralrovik.mlk.storage.repository.mappers.widget_shelf.WidgetShelfComponentsMapper;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfComponentsRemoteService;

public final class WidgetShelfComponentsStrategy_Factory implements Factory<WidgetShelfComponentsStrategy> {
  /**
   * Held as providers so each dependency is resolved only when a strategy is built.
   */
  private final Provider<WidgetShelfComponentsDao> daoProvider;

  private final Provider<WidgetShelfComponentsRemoteService> remoteServiceProvider;

  private final Provider<WidgetShelfComponentsMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public WidgetShelfComponentsStrategy_Factory(Provider<WidgetShelfComponentsDao> daoProvider,
      Provider<WidgetShelfComponentsRemoteService> remoteServiceProvider,
      Provider<WidgetShelfComponentsMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Produces a new strategy on every call, resolving all four providers again in constructor
   * order.
   */
  @Override
  public WidgetShelfComponentsStrategy get() {
    return newInstance(daoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }

  /**
   * A static alternative to the constructor that returns a factory bound to the given providers.
   */
  public static WidgetShelfComponentsStrategy_Factory create(
      Provider<WidgetShelfComponentsDao> daoProvider,
      Provider<WidgetShelfComponentsRemoteService> remoteServiceProvider,
      Provider<WidgetShelfComponentsMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new WidgetShelfComponentsStrategy_Factory(daoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  /**
   * Takes concrete dependencies instead of providers, so it can build a strategy without any
   * factory instance.
   */
  public static WidgetShelfComponentsStrategy newInstance(WidgetShelfComponentsDao dao,
      WidgetShelfComponentsRemoteService remoteService, WidgetShelfComponentsMapper mapper,
      LoadDataStrategySettings config) {
    return new WidgetShelfComponentsStrategy(dao, remoteService, mapper, config);
  }
}
