/*
 * Wraps RoamingMainModule.dao as a Dagger Factory for RoamingDao. On each get call it resolves the
 * database provider and passes the result to the static dao helper. That helper calls the module
 * and rejects a null return.
 */
package ru.quararo.roaming.di.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.roaming.storage.repository.db.RoamingDataBase;
import ru.quararo.roaming.storage.repository.db.dao.RoamingDao;

public final class RoamingMainModule_DaoFactory implements Factory<RoamingDao> {
  private final RoamingMainModule module;

  private final Provider<RoamingDataBase> dataBaseProvider;

  public RoamingMainModule_DaoFactory(RoamingMainModule module,
      Provider<RoamingDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public RoamingDao get() {
    // Keeps no DAO between calls; each get goes through the database provider and the module
    // again.
    return dao(module, dataBaseProvider.get());
  }

  public static RoamingMainModule_DaoFactory create(RoamingMainModule module,
      Provider<RoamingDataBase> dataBaseProvider) {
    return new RoamingMainModule_DaoFactory(module, dataBaseProvider);
  }

  public static RoamingDao dao(RoamingMainModule instance, RoamingDataBase dataBase) {
    // Throws NullPointerException if the module returns null, keeping null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.dao(dataBase));
  }
}
