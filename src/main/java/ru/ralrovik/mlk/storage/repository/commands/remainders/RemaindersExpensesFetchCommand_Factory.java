/*
 * Dagger Factory that builds a new RemaindersExpensesFetchCommand on each get call. It holds one
 * Provider per constructor argument and resolves all three only inside get. The resolved values
 * are passed through newInstance to the constructor. create is the static way to build the factory
 * from providers.
 */
package ru.ralrovik.mlk.storage.repository.commands.remainders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao;

public final class RemaindersExpensesFetchCommand_Factory implements Factory<RemaindersExpensesFetchCommand> {
  /**
   * Providers are kept instead of resolved values, so every get call asks them again rather than
   * reusing earlier results.
   */
  private final Provider<RemaindersExpensesDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public RemaindersExpensesFetchCommand_Factory(Provider<RemaindersExpensesDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public RemaindersExpensesFetchCommand get() {
    // Values are requested in constructor order: DAO, cache controller, then cache strategy
    // factory. Whether each call returns a shared or a new instance depends on how that provider
    // was bound.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  public static RemaindersExpensesFetchCommand_Factory create(
      Provider<RemaindersExpensesDao> daoProvider, Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new RemaindersExpensesFetchCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * newInstance calls the constructor directly, so code that already holds the three values can
   * build a command without any providers.
   */
  public static RemaindersExpensesFetchCommand newInstance(RemaindersExpensesDao dao,
      CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
    return new RemaindersExpensesFetchCommand(dao, cacheController, cacheStrategyFactory);
  }
}
