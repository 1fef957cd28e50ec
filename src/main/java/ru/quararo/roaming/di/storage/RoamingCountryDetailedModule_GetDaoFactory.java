/*
 * Adapts RoamingCountryDetailedModule.getDao to Dagger's Factory interface. Each get call first
 * resolves the database from its provider, then passes it to the module method through the static
 * helper. That helper is also callable directly when a module instance and a database are already
 * at hand.
 */
package ru.quararo.roaming.di.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.roaming.storage.repository.db.RoamingDataBase;
import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDetailedDao;

public final class RoamingCountryDetailedModule_GetDaoFactory implements Factory<RoamingCountryDetailedDao> {
  private final RoamingCountryDetailedModule module;

  private final Provider<RoamingDataBase> appDataBaseProvider;

  public RoamingCountryDetailedModule_GetDaoFactory(RoamingCountryDetailedModule module,
      Provider<RoamingDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public RoamingCountryDetailedDao get() {
    // Resolves the database on every call, so any caching of the DAO rests with the database
    // provider and the module method.
    return getDao(module, appDataBaseProvider.get());
  }

  public static RoamingCountryDetailedModule_GetDaoFactory create(RoamingCountryDetailedModule module,
      Provider<RoamingDataBase> appDataBaseProvider) {
    return new RoamingCountryDetailedModule_GetDaoFactory(module, appDataBaseProvider);
  }

  public static RoamingCountryDetailedDao getDao(RoamingCountryDetailedModule instance,
      RoamingDataBase appDataBase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, since the
    // @Provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.getDao(appDataBase));
  }
}
