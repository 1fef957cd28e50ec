/*
 * Dagger Factory for RemaindersExpensesObsCommand, built the same way as the fetch command's
 * factory. It stores the DAO, cache controller and cache strategy factory providers. On each get
 * it resolves all three and builds a new command through newInstance. create and newInstance are
 * static alternatives for building the factory or the command.
 */
package ru.ralrovik.mlk.storage.repository.commands.remainders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao;

public final class RemaindersExpensesObsCommand_Factory implements Factory<RemaindersExpensesObsCommand> {
  /**
   * Each field is final and set once in the constructor, so one factory always draws from the same
   * three providers.
   */
  private final Provider<RemaindersExpensesDao> daoProvider;

  private final Provider<CacheController> cacheControllerProvider;

  private final Provider<CacheStrategyFactory> cacheStrategyFactoryProvider;

  public RemaindersExpensesObsCommand_Factory(Provider<RemaindersExpensesDao> daoProvider,
      Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    this.daoProvider = daoProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.cacheStrategyFactoryProvider = cacheStrategyFactoryProvider;
  }

  @Override
  public RemaindersExpensesObsCommand get() {
    // Every get creates a separate command object; no command is cached inside this factory.
    return newInstance(daoProvider.get(), cacheControllerProvider.get(), cacheStrategyFactoryProvider.get());
  }

  /**
   * create only wraps the providers and does not call them, so no dependency is resolved until get
   * runs.
   */
  public static RemaindersExpensesObsCommand_Factory create(
      Provider<RemaindersExpensesDao> daoProvider, Provider<CacheController> cacheControllerProvider,
      Provider<CacheStrategyFactory> cacheStrategyFactoryProvider) {
    return new RemaindersExpensesObsCommand_Factory(daoProvider, cacheControllerProvider, cacheStrategyFactoryProvider);
  }

  /**
   * newInstance bypasses the providers and is the single place where this factory calls the
   * command's constructor.
   */
  public static RemaindersExpensesObsCommand newInstance(RemaindersExpensesDao dao,
      CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
    return new RemaindersExpensesObsCommand(dao, cacheController, cacheStrategyFactory);
  }
}
