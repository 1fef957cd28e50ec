/*
 * A Factory that supplies a FinanceLaunchDao by passing an AppDataBase from its provider to the
 * static FinanceLaunchModule.getDao. It holds no module reference, which matches the static
 * @Provides method.
 */
package ru.ralrovik.mlk.di.storage.repository.finance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.finance.FinanceLaunchDao;

public final class FinanceLaunchModule_GetDaoFactory implements Factory<FinanceLaunchDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public FinanceLaunchModule_GetDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static FinanceLaunchModule_GetDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new FinanceLaunchModule_GetDaoFactory(appDataBaseProvider);
  }

  public static FinanceLaunchDao getDao(AppDataBase appDataBase) {
    // Rejects a null DAO from getDao with an exception instead of returning it.
    return Preconditions.checkNotNullFromProvides(FinanceLaunchModule.getDao(appDataBase));
  }

  @Override
  public FinanceLaunchDao get() {
    // The database is resolved on each get() call, not when the factory is constructed.
    return getDao(appDataBaseProvider.get());
  }
}
