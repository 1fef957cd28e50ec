/*
 * Wraps RoamingCountryListModule.getDao as a Dagger Factory for RoamingCountryDao. Each get call
 * resolves the database provider, then delegates to the static getDao helper. The helper also lets
 * callers invoke the module method directly with a database they already hold.
 */
package ru.quararo.roaming.di.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.roaming.storage.repository.db.RoamingDataBase;
import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDao;

public final class RoamingCountryListModule_GetDaoFactory implements Factory<RoamingCountryDao> {
  private final RoamingCountryListModule module;

  private final Provider<RoamingDataBase> appDataBaseProvider;

  public RoamingCountryListModule_GetDaoFactory(RoamingCountryListModule module,
      Provider<RoamingDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public RoamingCountryDao get() {
    // Calls the database provider on each get; whether the same DAO comes back depends on that
    // provider and the module method.
    return getDao(module, appDataBaseProvider.get());
  }

  public static RoamingCountryListModule_GetDaoFactory create(RoamingCountryListModule module,
      Provider<RoamingDataBase> appDataBaseProvider) {
    return new RoamingCountryListModule_GetDaoFactory(module, appDataBaseProvider);
  }

  public static RoamingCountryDao getDao(RoamingCountryListModule instance,
      RoamingDataBase appDataBase) {
    // Turns a null DAO from the module into an immediate NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.getDao(appDataBase));
  }
}
