/*
 * Gives Dagger TariffDetailedFetchCommand instances built from three providers: the DAO, the cache
 * controller and the cache strategy factory. On each get(), every provider is asked for a value,
 * and the values are passed in that order to newInstance, which calls the constructor. create()
 * wraps the providers in a new factory without reading them, so provider lookups happen only when
 * a command is requested.
 */
package ru.ralrovik.mlk.storage.repository.commands.tariffdetailed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;

public final class TariffDetailedFetchCommand_Factory implements Factory<TariffDetailedFetchCommand> {
  /**
   * Read on every get(), so whether commands share one DAO depends on how this provider is scoped.
   */
  private final Provider<TariffDetailedDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public TariffDetailedFetchCommand_Factory(Provider<TariffDetailedDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public TariffDetailedFetchCommand get() {
    // Returns a new command per call. The argument order here must match the constructor's
    // parameter order.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  public static TariffDetailedFetchCommand_Factory create(Provider<TariffDetailedDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new TariffDetailedFetchCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  public static TariffDetailedFetchCommand newInstance(TariffDetailedDao dao,
      CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
    return new TariffDetailedFetchCommand(dao, cacheController, cacheStrategyFactory);
  }
}
