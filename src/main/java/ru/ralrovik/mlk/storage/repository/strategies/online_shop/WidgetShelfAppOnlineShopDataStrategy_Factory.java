/*
 * Builds WidgetShelfAppOnlineShopDataStrategy for Dagger from four providers. get asks each
 * provider for a value on every call and passes the values to newInstance, which calls the
 * injected constructor. Whether two strategies share a DAO, service, mapper or settings object
 * depends on each provider, not on this class. create is a static equivalent of the constructor,
 * and newInstance builds a strategy straight from ready objects without providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.online_shop;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.online_shop.WidgetShelfAppOnlineShopDao;
import ru.ralrovik.mlk.storage.repository.mappers.online_shop.WidgetShelfAppOnlineShopMapper;
import ru.ralrovik.mlk.storage.repository.remote.online_shop.WidgetShelfAppOnlineShopRemoteService;

public final class WidgetShelfAppOnlineShopDataStrategy_Factory implements Factory<WidgetShelfAppOnlineShopDataStrategy> {
  /**
   * Kept as providers rather than values, so each dependency is resolved only when get runs.
   */
  private final Provider<WidgetShelfAppOnlineShopDao> widgetShelfAppOnlineShopDaoProvider;

  private final Provider<WidgetShelfAppOnlineShopRemoteService> remoteServiceProvider;

  private final Provider<WidgetShelfAppOnlineShopMapper> mapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public WidgetShelfAppOnlineShopDataStrategy_Factory(
      Provider<WidgetShelfAppOnlineShopDao> widgetShelfAppOnlineShopDaoProvider,
      Provider<WidgetShelfAppOnlineShopRemoteService> remoteServiceProvider,
      Provider<WidgetShelfAppOnlineShopMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Only stores the providers; nothing is resolved yet, so building the factory does not build
    // any dependency.
    this.widgetShelfAppOnlineShopDaoProvider = widgetShelfAppOnlineShopDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  public static WidgetShelfAppOnlineShopDataStrategy_Factory create(
      Provider<WidgetShelfAppOnlineShopDao> widgetShelfAppOnlineShopDaoProvider,
      Provider<WidgetShelfAppOnlineShopRemoteService> remoteServiceProvider,
      Provider<WidgetShelfAppOnlineShopMapper> mapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    // Static entry point that does exactly what the constructor does.
    return new WidgetShelfAppOnlineShopDataStrategy_Factory(widgetShelfAppOnlineShopDaoProvider, remoteServiceProvider, mapperProvider, configProvider);
  }

  public static WidgetShelfAppOnlineShopDataStrategy newInstance(
      WidgetShelfAppOnlineShopDao widgetShelfAppOnlineShopDao,
      WidgetShelfAppOnlineShopRemoteService remoteService, WidgetShelfAppOnlineShopMapper mapper,
      LoadDataStrategySettings config) {
    // Arguments must stay in the strategy constructor's order: DAO, remote service, mapper,
    // settings.
    return new WidgetShelfAppOnlineShopDataStrategy(widgetShelfAppOnlineShopDao, remoteService, mapper, config);
  }

  @Override
  public WidgetShelfAppOnlineShopDataStrategy get() {
    // Calls get on the four providers in declaration order and returns a new strategy on each
    // call.
    return newInstance(widgetShelfAppOnlineShopDaoProvider.get(), remoteServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }
}
