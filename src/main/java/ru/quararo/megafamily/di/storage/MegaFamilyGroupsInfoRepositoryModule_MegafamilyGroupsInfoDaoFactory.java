/*
 * Dagger Factory for the groups-info DAO. It holds the module and a database provider, and each
 * get() resolves the database, passes it to the module's megafamilyGroupsInfoDao method and
 * returns the null-checked result. The static create and static provider methods let callers build
 * the factory or run the check directly.
 */
package ru.quararo.megafamily.di.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGroupsInfoDao;

public final class MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory implements Factory<MegaFamilyGroupsInfoDao> {
  private final MegaFamilyGroupsInfoRepositoryModule module;

  private final Provider<MegaFamilyDataBase> dataBaseProvider;

  public MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory(
      MegaFamilyGroupsInfoRepositoryModule module, Provider<MegaFamilyDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public MegaFamilyGroupsInfoDao get() {
    return megafamilyGroupsInfoDao(module, dataBaseProvider.get());
  }

  public static MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory create(
      MegaFamilyGroupsInfoRepositoryModule module, Provider<MegaFamilyDataBase> dataBaseProvider) {
    return new MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory(module, dataBaseProvider);
  }

  public static MegaFamilyGroupsInfoDao megafamilyGroupsInfoDao(
      MegaFamilyGroupsInfoRepositoryModule instance, MegaFamilyDataBase dataBase) {
    // Converts a null DAO from the module into an exception, so nothing null is injected.
    return Preconditions.checkNotNullFromProvides(instance.megafamilyGroupsInfoDao(dataBase));
  }
}
