/*
 * Builds FamilyGroupFetchCommand instances for Dagger from providers of the DAO, the cache
 * controller and the cache strategy factory. create wraps the three providers in a factory. get
 * then pulls one value from each provider and hands them to newInstance, which calls the injected
 * constructor. Each get therefore builds a new command, and the dependencies are new or shared
 * only as far as their providers decide.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.groupinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;

public final class FamilyGroupFetchCommand_Factory implements Factory<FamilyGroupFetchCommand> {
  /**
   * The providers are stored rather than resolved, so no dependency is created until get runs.
   */
  private final Provider<FamilyGroupDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public FamilyGroupFetchCommand_Factory(Provider<FamilyGroupDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public FamilyGroupFetchCommand get() {
    // Every call asks each provider again, in constructor order: DAO, cache controller, then
    // strategy factory.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  public static FamilyGroupFetchCommand_Factory create(
      Provider<FamilyGroupDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new FamilyGroupFetchCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * This static path builds a command from objects that are already resolved, without any
   * providers. get also goes through it, so construction happens in one place.
   */
  public static FamilyGroupFetchCommand newInstance(FamilyGroupDao dao,
      CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
    return new FamilyGroupFetchCommand(dao, cacheController, cacheStrategyFactory);
  }
}
