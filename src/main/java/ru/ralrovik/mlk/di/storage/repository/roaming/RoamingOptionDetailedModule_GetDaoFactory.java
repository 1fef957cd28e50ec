/*
 * Supplies RoamingOptionDetailedDao by taking the AppDataBase from its provider and calling the
 * module's static getDao. The factory keeps only that provider, and create is the way to build it.
 */
package ru.ralrovik.mlk.di.storage.repository.roaming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingOptionDetailedDao;

public final class RoamingOptionDetailedModule_GetDaoFactory implements Factory<RoamingOptionDetailedDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public RoamingOptionDetailedModule_GetDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public RoamingOptionDetailedDao get() {
    // Fetches the database anew on each call; this class stores no DAO.
    return getDao(appDataBaseProvider.get());
  }

  public static RoamingOptionDetailedModule_GetDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new RoamingOptionDetailedModule_GetDaoFactory(appDataBaseProvider);
  }

  public static RoamingOptionDetailedDao getDao(AppDataBase db) {
    // Throws if the module returns null instead of a DAO.
    return Preconditions.checkNotNullFromProvides(RoamingOptionDetailedModule.getDao(db));
  }
}
