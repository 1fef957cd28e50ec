/*
 * Supplies a RoamingOptionDetailedDao to Dagger by asking a RoamingOptionDetailedModule for it,
 * passing a RoamingDataBase taken from a provider. The static dao method does the real work and
 * get delegates to it. Each get call therefore fetches the database from the provider again and
 * calls the module again, because this class caches nothing.
 */
package ru.quararo.roaming.di.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.roaming.storage.repository.db.RoamingDataBase;
import ru.quararo.roaming.storage.repository.db.dao.RoamingOptionDetailedDao;

public final class RoamingOptionDetailedModule_DaoFactory implements Factory<RoamingOptionDetailedDao> {
  private final RoamingOptionDetailedModule module;

  private final Provider<RoamingDataBase> appDataBaseProvider;

  public RoamingOptionDetailedModule_DaoFactory(RoamingOptionDetailedModule module,
      Provider<RoamingDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static RoamingOptionDetailedModule_DaoFactory create(RoamingOptionDetailedModule module,
      Provider<RoamingDataBase> appDataBaseProvider) {
    return new RoamingOptionDetailedModule_DaoFactory(module, appDataBaseProvider);
  }

  public static RoamingOptionDetailedDao dao(RoamingOptionDetailedModule instance, RoamingDataBase appDataBase) {
    // checkNotNullFromProvides throws if the module's dao method returns null, so callers of dao
    // or get never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.dao(appDataBase));
  }

  @Override
  public RoamingOptionDetailedDao get() {
    return dao(module, appDataBaseProvider.get());
  }
}
