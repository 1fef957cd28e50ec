/*
 * Supplies RoamingCountryDetailedDao by pulling the AppDataBase from its provider and calling the
 * module's static getDao. Because that method is static, the factory holds no module reference,
 * and create takes only the database provider.
 */
package ru.ralrovik.mlk.di.storage.repository.roaming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingCountryDetailedDao;

public final class RoamingCountryDetailedModule_GetDaoFactory implements Factory<RoamingCountryDetailedDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public RoamingCountryDetailedModule_GetDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public RoamingCountryDetailedDao get() {
    // Resolves the database on each call and caches nothing itself.
    return getDao(appDataBaseProvider.get());
  }

  public static RoamingCountryDetailedModule_GetDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new RoamingCountryDetailedModule_GetDaoFactory(appDataBaseProvider);
  }

  public static RoamingCountryDetailedDao getDao(AppDataBase db) {
    // Turns a null DAO from the module into an exception instead of passing it on.
    return Preconditions.checkNotNullFromProvides(RoamingCountryDetailedModule.getDao(db));
  }
}
