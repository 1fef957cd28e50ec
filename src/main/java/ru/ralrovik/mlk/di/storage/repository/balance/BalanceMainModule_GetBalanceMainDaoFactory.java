/*
 * Produces BalanceMainDao by pulling AppDataBase from its provider on each get() and forwarding it
 * to the static helper. The helper calls the module's provider method and fails fast on a null
 * result.
 */
package ru.ralrovik.mlk.di.storage.repository.balance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceMainDao;

public final class BalanceMainModule_GetBalanceMainDaoFactory implements Factory<BalanceMainDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public BalanceMainModule_GetBalanceMainDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public BalanceMainDao get() {
    // Every call re-resolves the database provider, so this factory holds no instance of its own.
    return getBalanceMainDao(appDataBaseProvider.get());
  }

  public static BalanceMainModule_GetBalanceMainDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new BalanceMainModule_GetBalanceMainDaoFactory(appDataBaseProvider);
  }

  public static BalanceMainDao getBalanceMainDao(AppDataBase appDataBase) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // injected value.
    return Preconditions.checkNotNullFromProvides(BalanceMainModule.getBalanceMainDao(appDataBase));
  }
}
