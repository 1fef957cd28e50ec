/*
 * Dagger Factory that builds a new RemaindersExpensesStoreCommand from DAO and mapper providers on
 * each get call.
 */
package ru.ralrovik.mlk.storage.repository.commands.remainders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.remainders.RemaindersExpensesDao;
import ru.ralrovik.mlk.storage.repository.mappers.remainders.RemaindersExpensesMapper;

public final class RemaindersExpensesStoreCommand_Factory implements Factory<RemaindersExpensesStoreCommand> {
  /**
   * Provider for the DAO that the built command writes through.
   */
  private final Provider<RemaindersExpensesDao> daoProvider;

  /**
   * Provider for the mapper that the built command uses to turn network data into a database
   * entity.
   */
  private final Provider<RemaindersExpensesMapper> mapperProvider;

  public RemaindersExpensesStoreCommand_Factory(Provider<RemaindersExpensesDao> daoProvider,
      Provider<RemaindersExpensesMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RemaindersExpensesStoreCommand get() {
    // The DAO is resolved before the mapper, matching the constructor's argument order.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static RemaindersExpensesStoreCommand_Factory create(
      Provider<RemaindersExpensesDao> daoProvider, Provider<RemaindersExpensesMapper> mapperProvider) {
    return new RemaindersExpensesStoreCommand_Factory(daoProvider, mapperProvider);
  }

  /**
   * Static path that calls the constructor directly with ready values.
   */
  public static RemaindersExpensesStoreCommand newInstance(RemaindersExpensesDao dao,
      RemaindersExpensesMapper mapper) {
    return new RemaindersExpensesStoreCommand(dao, mapper);
  }
}
