/*
 * Gives the dependency graph a RemaindersExpensesDao. get() fetches the database from its
 * provider, then calls the module's instance method through the static helper, which throws if the
 * module returned null. create() and the constructor only store the module and the provider, so no
 * database work happens until get() is called.
 */
package ru.ralrovik.mlk.di.storage.repository.reminders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao;

public final class RemaindersExpensesModule_RemaindersExpensesDaoFactory implements Factory<RemaindersExpensesDao> {
  private final RemaindersExpensesModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public RemaindersExpensesModule_RemaindersExpensesDaoFactory(RemaindersExpensesModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public RemaindersExpensesDao get() {
    return remaindersExpensesDao(module, appDataBaseProvider.get());
  }

  public static RemaindersExpensesModule_RemaindersExpensesDaoFactory create(
      RemaindersExpensesModule module, Provider<AppDataBase> appDataBaseProvider) {
    return new RemaindersExpensesModule_RemaindersExpensesDaoFactory(module, appDataBaseProvider);
  }

  public static RemaindersExpensesDao remaindersExpensesDao(RemaindersExpensesModule instance,
      AppDataBase appDataBase) {
    // Null is rejected with a NullPointerException because Dagger bindings must be non-null unless
    // they are marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.remaindersExpensesDao(appDataBase));
  }
}
