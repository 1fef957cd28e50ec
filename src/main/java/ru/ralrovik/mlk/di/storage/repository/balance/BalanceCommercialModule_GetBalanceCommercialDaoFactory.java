/*
 * Supplies BalanceCommercialDao on demand: get() asks the AppDataBase provider for the database,
 * then passes it to the static helper. That helper calls the module's static provider method and
 * rejects a null result.
 */
package ru.ralrovik.mlk.di.storage.repository.balance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceCommercialDao;

public final class BalanceCommercialModule_GetBalanceCommercialDaoFactory implements Factory<BalanceCommercialDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public BalanceCommercialModule_GetBalanceCommercialDaoFactory(
      Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public BalanceCommercialDao get() {
    // The database is fetched from its provider on each call, so this factory caches neither the
    // database nor the DAO.
    return getBalanceCommercialDao(appDataBaseProvider.get());
  }

  public static BalanceCommercialModule_GetBalanceCommercialDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new BalanceCommercialModule_GetBalanceCommercialDaoFactory(appDataBaseProvider);
  }

  public static BalanceCommercialDao getBalanceCommercialDao(AppDataBase appDataBase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // DAO never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(BalanceCommercialModule.getBalanceCommercialDao(appDataBase));
  }
}
