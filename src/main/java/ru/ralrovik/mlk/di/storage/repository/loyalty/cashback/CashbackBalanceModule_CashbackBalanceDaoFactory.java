/*
 * Supplies the cashback balance DAO on request. It pulls the app database from its provider,
 * passes it to the module's provides method, and refuses a null result. Callers that already hold
 * a database can use the static helper without building a factory, while create builds one that
 * can be stored and called repeatedly.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.cashback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBalanceDao;

public final class CashbackBalanceModule_CashbackBalanceDaoFactory implements Factory<CashbackBalanceDao> {
  private final CashbackBalanceModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public CashbackBalanceModule_CashbackBalanceDaoFactory(CashbackBalanceModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public CashbackBalanceDao get() {
    // The database is fetched from the provider on each call; whether repeated calls share one
    // database depends on how that provider is scoped.
    return cashbackBalanceDao(module, appDataBaseProvider.get());
  }

  public static CashbackBalanceDao cashbackBalanceDao(CashbackBalanceModule instance,
      AppDataBase appDataBase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing DAO fails here instead of at a later use site.
    return Preconditions.checkNotNullFromProvides(instance.cashbackBalanceDao(appDataBase));
  }

  public static CashbackBalanceModule_CashbackBalanceDaoFactory create(CashbackBalanceModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new CashbackBalanceModule_CashbackBalanceDaoFactory(module, appDataBaseProvider);
  }
}
