/*
 * Supplies FamilyGeneralObsCommand instances for Dagger from three providers: the DAO, the cache
 * controller and the cache strategy factory. The providers are not resolved until get runs, so
 * each call draws values from them and builds a new command. create wraps the constructor, and
 * newInstance builds a command from dependencies already in hand.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.general;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;

public final class FamilyGeneralObsCommand_Factory implements Factory<FamilyGeneralObsCommand> {
  private final Provider<FamilyGeneralDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public FamilyGeneralObsCommand_Factory(Provider<FamilyGeneralDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public FamilyGeneralObsCommand get() {
    // Each provider is called once per get, in the command constructor's argument order.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  /**
   * Does the same as the public constructor and adds no caching or scoping of its own.
   */
  public static FamilyGeneralObsCommand_Factory create(
      Provider<FamilyGeneralDao> daoProvider, Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new FamilyGeneralObsCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  public static FamilyGeneralObsCommand newInstance(FamilyGeneralDao dao,
      CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
    return new FamilyGeneralObsCommand(dao, cacheController, cacheStrategyFactory);
  }
}
