/*
 * Dagger Factory for the general DAO. create or the constructor stores the module and a database
 * provider. Each get() fetches the database, calls the module's megafamilyGeneralDao and
 * null-checks what it returns.
 */
package ru.quararo.megafamily.di.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGeneralDao;

public final class MegaFamilyGeneralRepositoryModule_MegafamilyGeneralDaoFactory implements Factory<MegaFamilyGeneralDao> {
  private final MegaFamilyGeneralRepositoryModule module;

  private final Provider<MegaFamilyDataBase> dataBaseProvider;

  public MegaFamilyGeneralRepositoryModule_MegafamilyGeneralDaoFactory(
      MegaFamilyGeneralRepositoryModule module, Provider<MegaFamilyDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public MegaFamilyGeneralDao get() {
    // This factory caches no DAO; each get() calls the module method afresh.
    return megafamilyGeneralDao(module, dataBaseProvider.get());
  }

  public static MegaFamilyGeneralRepositoryModule_MegafamilyGeneralDaoFactory create(
      MegaFamilyGeneralRepositoryModule module, Provider<MegaFamilyDataBase> dataBaseProvider) {
    return new MegaFamilyGeneralRepositoryModule_MegafamilyGeneralDaoFactory(module, dataBaseProvider);
  }

  public static MegaFamilyGeneralDao megafamilyGeneralDao(MegaFamilyGeneralRepositoryModule instance,
      MegaFamilyDataBase dataBase) {
    // A null DAO causes an exception here rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.megafamilyGeneralDao(dataBase));
  }
}
