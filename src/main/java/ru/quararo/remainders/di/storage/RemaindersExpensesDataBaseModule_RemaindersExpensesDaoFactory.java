/*
 * Dagger factory for RemaindersExpensesDao. get() resolves a RemaindersDataBase from its provider
 * and hands it to the module's remaindersExpensesDao, so a DAO can only be built once the database
 * binding resolves. The static helper lets callers that already have a database skip the provider,
 * and it throws if the module returns null.
 */
package ru.quararo.remainders.di.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.remainders.storage.repository.db.dao.RemaindersDataBase;
import ru.quararo.remainders.storage.repository.db.dao.RemaindersExpensesDao;

public final class RemaindersExpensesDataBaseModule_RemaindersExpensesDaoFactory implements Factory<RemaindersExpensesDao> {
  private final RemaindersExpensesDataBaseModule module;

  private final Provider<RemaindersDataBase> dataBaseProvider;

  public RemaindersExpensesDataBaseModule_RemaindersExpensesDaoFactory(
      RemaindersExpensesDataBaseModule module,
      Provider<RemaindersDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  public static RemaindersExpensesDataBaseModule_RemaindersExpensesDaoFactory create(
      RemaindersExpensesDataBaseModule module, Provider<RemaindersDataBase> dataBaseProvider) {
    return new RemaindersExpensesDataBaseModule_RemaindersExpensesDaoFactory(module, dataBaseProvider);
  }

  public static RemaindersExpensesDao remaindersExpensesDao(RemaindersExpensesDataBaseModule instance,
      RemaindersDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.remaindersExpensesDao(dataBase));
  }

  @Override
  public RemaindersExpensesDao get() {
    // No caching: every call fetches the database from its provider again and asks the module for
    // the DAO again.
    return remaindersExpensesDao(module, dataBaseProvider.get());
  }
}
