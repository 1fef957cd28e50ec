/*
 * Builds the game DAO for the banner module by fetching the application database from its provider
 * on each get() and passing it, with the held module, to the static helper.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.hezzlGame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.HezzlGameDao;

public final class HezzlGameBannerModule_HezzlGameDaoFactory implements Factory<HezzlGameDao> {
  private final HezzlGameBannerModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public HezzlGameBannerModule_HezzlGameDaoFactory(HezzlGameBannerModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static HezzlGameBannerModule_HezzlGameDaoFactory create(HezzlGameBannerModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new HezzlGameBannerModule_HezzlGameDaoFactory(module, appDataBaseProvider);
  }

  public static HezzlGameDao hezzlGameDao(HezzlGameBannerModule instance, AppDataBase appDataBase) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.hezzlGameDao(appDataBase));
  }

  @Override
  public HezzlGameDao get() {
    // This factory keeps nothing between calls; any single-instance behaviour for the feature
    // scope must come from how the component wraps it.
    return hezzlGameDao(module, appDataBaseProvider.get());
  }
}
