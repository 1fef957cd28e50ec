/*
 * Turns the static GameCenterBannerModule.getGameCenterBannerDao into a Dagger Factory: get()
 * pulls an AppDataBase from the provider and hands it to that method. The module method is static,
 * so unlike the instance-based DAO factories this one holds no module reference.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.GameCenterBannerDao;

public final class GameCenterBannerModule_GetGameCenterBannerDaoFactory
    implements Factory<GameCenterBannerDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public GameCenterBannerModule_GetGameCenterBannerDaoFactory(
      Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public GameCenterBannerDao get() {
    return getGameCenterBannerDao(appDataBaseProvider.get());
  }

  public static GameCenterBannerModule_GetGameCenterBannerDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new GameCenterBannerModule_GetGameCenterBannerDaoFactory(appDataBaseProvider);
  }

  public static GameCenterBannerDao getGameCenterBannerDao(AppDataBase db) {
    // A null returned by the module method raises NullPointerException here instead of reaching
    // the dependents.
    return Preconditions.checkNotNullFromProvides(GameCenterBannerModule.getGameCenterBannerDao(db));
  }
}
