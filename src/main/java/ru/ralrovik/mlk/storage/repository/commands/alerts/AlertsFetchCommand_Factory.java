/*
 * Builds AlertsFetchCommand instances for the dependency injection graph from three providers: the
 * alerts DAO, the cache controller and the cache strategy factory. The providers are held
 * unresolved until get() runs. get() then takes a value from each one and passes them to
 * newInstance. Whether commands share these dependencies therefore depends on how the providers
 * are scoped. The static create and newInstance methods build the factory or a command directly.
 */
package ru.ralrovik.mlk.storage.repository.commands.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;

public final class AlertsFetchCommand_Factory implements Factory<AlertsFetchCommand> {
  private final Provider<AlertsDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public AlertsFetchCommand_Factory(Provider<AlertsDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public AlertsFetchCommand get() {
    // Argument order must match the AlertsFetchCommand constructor: DAO, then cache controller,
    // then strategy factory.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  public static AlertsFetchCommand_Factory create(Provider<AlertsDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new AlertsFetchCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  public static AlertsFetchCommand newInstance(AlertsDao dao, CacheController cacheController,
      CacheStrategyFactory cacheStrategyFactory) {
    return new AlertsFetchCommand(dao, cacheController, cacheStrategyFactory);
  }
}
