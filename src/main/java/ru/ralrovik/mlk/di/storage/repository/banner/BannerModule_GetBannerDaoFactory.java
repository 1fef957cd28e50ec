/*
 * Supplies BannerDao by combining a held BannerModule instance with the AppDataBase provider.
 * get() resolves the database, then the static helper invokes the module's instance method and
 * rejects null.
 */
package ru.ralrovik.mlk.di.storage.repository.banner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.banner.BannerDao;

public final class BannerModule_GetBannerDaoFactory implements Factory<BannerDao> {
  /**
   * Kept because getBannerDao in the module is an instance method.
   */
  private final BannerModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public BannerModule_GetBannerDaoFactory(BannerModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public BannerDao get() {
    // The module reference is reused, while the database provider is queried again on each call.
    return getBannerDao(module, appDataBaseProvider.get());
  }

  public static BannerModule_GetBannerDaoFactory create(BannerModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new BannerModule_GetBannerDaoFactory(module, appDataBaseProvider);
  }

  public static BannerDao getBannerDao(BannerModule instance, AppDataBase appDataBase) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getBannerDao(appDataBase));
  }
}
