/*
 * Builds the cashback info DAO for the graph. The app database is pulled from a provider at
 * request time and passed to the module, whose result is checked for null. create wraps the module
 * and provider into a reusable factory, while the static cashbackInfoDao method lets callers
 * invoke the same path directly.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.cashback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackInfoDao;

public final class CashbackInfoModule_CashbackInfoDaoFactory implements Factory<CashbackInfoDao> {
  private final CashbackInfoModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public CashbackInfoModule_CashbackInfoDaoFactory(CashbackInfoModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public CashbackInfoDao get() {
    // Each call asks the provider for the database, so the factory holds no database of its own
    // and depends on the provider for reuse.
    return cashbackInfoDao(module, appDataBaseProvider.get());
  }

  public static CashbackInfoDao cashbackInfoDao(CashbackInfoModule instance,
      AppDataBase appDataBase) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.cashbackInfoDao(appDataBase));
  }

  public static CashbackInfoModule_CashbackInfoDaoFactory create(CashbackInfoModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new CashbackInfoModule_CashbackInfoDaoFactory(module, appDataBaseProvider);
  }
}
