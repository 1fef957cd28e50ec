/*
 * Dagger Factory that turns MegaFamilyDeviceInfoRepositoryModule's DAO method into a provider.
 * get() fetches the database from its provider, asks the module for the devices-info DAO and
 * null-checks the result.
 */
package ru.quararo.megafamily.di.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyDevicesInfoDao;

public final class MegaFamilyDeviceInfoRepositoryModule_MegafamilyDevicesInfoDaoFactory implements Factory<MegaFamilyDevicesInfoDao> {
  private final MegaFamilyDeviceInfoRepositoryModule module;

  private final Provider<MegaFamilyDataBase> dataBaseProvider;

  public MegaFamilyDeviceInfoRepositoryModule_MegafamilyDevicesInfoDaoFactory(
      MegaFamilyDeviceInfoRepositoryModule module, Provider<MegaFamilyDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public MegaFamilyDevicesInfoDao get() {
    // The database provider is resolved on every call, so the DAO is shared only as far as the
    // database binding behind that provider is.
    return megafamilyDevicesInfoDao(module, dataBaseProvider.get());
  }

  public static MegaFamilyDeviceInfoRepositoryModule_MegafamilyDevicesInfoDaoFactory create(
      MegaFamilyDeviceInfoRepositoryModule module, Provider<MegaFamilyDataBase> dataBaseProvider) {
    return new MegaFamilyDeviceInfoRepositoryModule_MegafamilyDevicesInfoDaoFactory(module, dataBaseProvider);
  }

  public static MegaFamilyDevicesInfoDao megafamilyDevicesInfoDao(
      MegaFamilyDeviceInfoRepositoryModule instance, MegaFamilyDataBase dataBase) {
    // Throws instead of returning null when the module method yields no DAO.
    return Preconditions.checkNotNullFromProvides(instance.megafamilyDevicesInfoDao(dataBase));
  }
}
