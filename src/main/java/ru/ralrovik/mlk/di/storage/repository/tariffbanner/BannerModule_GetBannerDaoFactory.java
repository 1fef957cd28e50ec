/*
 * Wraps BannerModule.getBannerDao as a Dagger factory. Each get() pulls a database from the
 * supplied provider and hands it to the module, so this factory caches no DAO unless the caller
 * wraps it in a scoping provider.
 */
package ru.ralrovik.mlk.di.storage.repository.tariffbanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.banner.BannerDao;

public final class BannerModule_GetBannerDaoFactory implements Factory<BannerDao> {
  private final BannerModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public BannerModule_GetBannerDaoFactory(BannerModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public BannerDao get() {
    return getBannerDao(module, appDataBaseProvider.get());
  }

  public static BannerModule_GetBannerDaoFactory create(BannerModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new BannerModule_GetBannerDaoFactory(module, appDataBaseProvider);
  }

  public static BannerDao getBannerDao(BannerModule instance, AppDataBase appDataBase) {
    // A null from the module method fails here with NullPointerException naming the provides
    // method, so the null does not reach whatever injects the DAO.
    return Preconditions.checkNotNullFromProvides(instance.getBannerDao(appDataBase));
  }
}
