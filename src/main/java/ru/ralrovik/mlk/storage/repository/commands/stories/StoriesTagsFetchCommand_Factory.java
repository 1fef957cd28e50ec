/*
 * Builds StoriesTagsFetchCommand instances for Dagger. The factory holds one Provider per
 * constructor argument, and each get() asks every provider for a value and passes the values in
 * order to newInstance. create() is the static entry point that wraps the three providers in a new
 * factory without reading them. newInstance() calls the constructor directly, so both paths build
 * the command the same way.
 */
package ru.ralrovik.mlk.storage.repository.commands.stories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesTagsDao;

public final class StoriesTagsFetchCommand_Factory implements Factory<StoriesTagsFetchCommand> {
  /**
   * Supplies the DAO and is read on every get(), so whether commands share one DAO depends on how
   * this provider is scoped.
   */
  private final Provider<StoriesTagsDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public StoriesTagsFetchCommand_Factory(Provider<StoriesTagsDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public StoriesTagsFetchCommand get() {
    // A new command is built on every call, and the factory caches nothing. The argument order
    // must match the constructor: DAO, cache controller, strategy factory.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  public static StoriesTagsFetchCommand_Factory create(Provider<StoriesTagsDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new StoriesTagsFetchCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  public static StoriesTagsFetchCommand newInstance(StoriesTagsDao dao,
      CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
    return new StoriesTagsFetchCommand(dao, cacheController, cacheStrategyFactory);
  }
}
