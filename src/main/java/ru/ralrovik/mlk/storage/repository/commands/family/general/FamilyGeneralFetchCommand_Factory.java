/*
 * Builds FamilyGeneralFetchCommand instances for Dagger from three providers: a DAO, a cache
 * controller and a cache strategy factory. Every get call asks each provider again and constructs
 * a new command, so this factory never hands out the same command twice. Whether the dependencies
 * are shared depends on the providers.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.general;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;

public final class FamilyGeneralFetchCommand_Factory implements Factory<FamilyGeneralFetchCommand> {
  private final Provider<FamilyGeneralDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public FamilyGeneralFetchCommand_Factory(Provider<FamilyGeneralDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public FamilyGeneralFetchCommand get() {
    // Providers are read in constructor argument order: DAO, then cache controller, then strategy
    // factory.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  public static FamilyGeneralFetchCommand_Factory create(
      Provider<FamilyGeneralDao> daoProvider, Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new FamilyGeneralFetchCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * Builds a command straight from dependencies already in hand, skipping the providers, and get
   * also goes through here.
   */
  public static FamilyGeneralFetchCommand newInstance(FamilyGeneralDao dao,
      CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
    return new FamilyGeneralFetchCommand(dao, cacheController, cacheStrategyFactory);
  }
}
