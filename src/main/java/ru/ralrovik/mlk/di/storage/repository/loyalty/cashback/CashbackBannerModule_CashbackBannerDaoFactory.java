/*
 * Produces the cashback banner DAO for the dependency graph. On each get it reads the app database
 * from a provider and hands it to the module's provides method, and a null result is rejected. The
 * static method repeats that path for callers that already hold both the module and a database.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.cashback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBannerDao;

public final class CashbackBannerModule_CashbackBannerDaoFactory implements Factory<CashbackBannerDao> {
  private final CashbackBannerModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public CashbackBannerModule_CashbackBannerDaoFactory(CashbackBannerModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public CashbackBannerDao get() {
    // Because the provider is queried inside get, the database is resolved lazily, when the DAO is
    // first requested rather than when the factory is built.
    return cashbackBannerDao(module, appDataBaseProvider.get());
  }

  public static CashbackBannerDao cashbackBannerDao(CashbackBannerModule instance,
      AppDataBase appDataBase) {
    // A null DAO from the module causes an immediate NullPointerException through
    // checkNotNullFromProvides rather than being passed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.cashbackBannerDao(appDataBase));
  }

  public static CashbackBannerModule_CashbackBannerDaoFactory create(
      CashbackBannerModule module, Provider<AppDataBase> appDataBaseProvider) {
    return new CashbackBannerModule_CashbackBannerDaoFactory(module, appDataBaseProvider);
  }
}
