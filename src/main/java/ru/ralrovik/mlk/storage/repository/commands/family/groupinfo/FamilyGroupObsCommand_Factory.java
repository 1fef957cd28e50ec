/*
 * Builds FamilyGroupObsCommand instances for Dagger from providers of the DAO, the cache
 * controller and the cache strategy factory. create stores the providers in a new factory. Each
 * get resolves all three providers afresh and passes them through newInstance to the injected
 * constructor, so every call returns a new command.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.groupinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;

public final class FamilyGroupObsCommand_Factory implements Factory<FamilyGroupObsCommand> {
  /**
   * The providers are held unresolved, which defers creating each dependency until a command is
   * requested.
   */
  private final Provider<FamilyGroupDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public FamilyGroupObsCommand_Factory(Provider<FamilyGroupDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public FamilyGroupObsCommand get() {
    // The argument order must match the constructor: DAO, cache controller, strategy factory.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  public static FamilyGroupObsCommand_Factory create(Provider<FamilyGroupDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new FamilyGroupObsCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * This lets a caller build the command directly from resolved objects. get shares this single
   * construction point.
   */
  public static FamilyGroupObsCommand newInstance(FamilyGroupDao dao,
      CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
    return new FamilyGroupObsCommand(dao, cacheController, cacheStrategyFactory);
  }
}
