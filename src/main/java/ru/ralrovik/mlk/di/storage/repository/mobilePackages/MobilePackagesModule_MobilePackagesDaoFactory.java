/*
 * Supplies MobilePackagesDao by calling the module's instance method with an AppDataBase read from
 * its provider on each get.
 */
package ru.ralrovik.mlk.di.storage.repository.mobilePackages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.mobilePackages.MobilePackagesDao;

public final class MobilePackagesModule_MobilePackagesDaoFactory implements Factory<MobilePackagesDao> {
  /**
   * Held because mobilePackagesDao is an instance method and needs a receiver; a null module would
   * fail on the first get.
   */
  private final MobilePackagesModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public MobilePackagesModule_MobilePackagesDaoFactory(MobilePackagesModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static MobilePackagesModule_MobilePackagesDaoFactory create(MobilePackagesModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new MobilePackagesModule_MobilePackagesDaoFactory(module, appDataBaseProvider);
  }

  public static MobilePackagesDao mobilePackagesDao(MobilePackagesModule module,
      AppDataBase appDataBase) {
    // checkNotNullFromProvides throws if the module returns null, so no injection site receives a
    // null DAO.
    return Preconditions.checkNotNullFromProvides(module.mobilePackagesDao(appDataBase));
  }

  @Override
  public MobilePackagesDao get() {
    return mobilePackagesDao(module, appDataBaseProvider.get());
  }
}
