/*
 * Supplies RoamingDao by taking the AppDataBase from its provider and calling RoamingModule's
 * static getRoamingDao. No module reference is stored, and create takes only the database
 * provider.
 */
package ru.ralrovik.mlk.di.storage.repository.roaming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingDao;

public final class RoamingModule_GetRoamingDaoFactory implements Factory<RoamingDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public RoamingModule_GetRoamingDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public RoamingDao get() {
    // Resolves the database on each call; no caching happens in this class.
    return getRoamingDao(appDataBaseProvider.get());
  }

  public static RoamingModule_GetRoamingDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new RoamingModule_GetRoamingDaoFactory(appDataBaseProvider);
  }

  public static RoamingDao getRoamingDao(AppDataBase db) {
    // Throws if the module returns null, so a missing DAO fails here instead of later in a
    // dependent.
    return Preconditions.checkNotNullFromProvides(RoamingModule.getRoamingDao(db));
  }
}
