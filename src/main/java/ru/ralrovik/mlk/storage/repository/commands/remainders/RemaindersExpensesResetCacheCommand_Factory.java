/*
 * Dagger Factory that builds a new RemaindersExpensesResetCacheCommand from a DAO provider on each
 * get call.
 */
package ru.ralrovik.mlk.storage.repository.commands.remainders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao;

public final class RemaindersExpensesResetCacheCommand_Factory implements Factory<RemaindersExpensesResetCacheCommand> {
  /**
   * The DAO is resolved lazily through this provider inside get, not when the factory is built.
   */
  private final Provider<RemaindersExpensesDao> daoProvider;

  public RemaindersExpensesResetCacheCommand_Factory(Provider<RemaindersExpensesDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RemaindersExpensesResetCacheCommand get() {
    // Each call yields a new command bound to whatever DAO the provider returns at that moment.
    return newInstance(daoProvider.get());
  }

  public static RemaindersExpensesResetCacheCommand_Factory create(
      Provider<RemaindersExpensesDao> daoProvider) {
    return new RemaindersExpensesResetCacheCommand_Factory(daoProvider);
  }

  /**
   * Static constructor path shared by get and by callers that already have a DAO.
   */
  public static RemaindersExpensesResetCacheCommand newInstance(RemaindersExpensesDao dao) {
    return new RemaindersExpensesResetCacheCommand(dao);
  }
}
