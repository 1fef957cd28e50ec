/*
 * Produces GameCenterBannerDao for Dagger by passing an AppDataBase from its provider to the
 * static module method, so it needs no module instance. Each get() repeats that call, and the
 * static getGameCenterBannerDao helper lets other code make the same call directly.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.gameCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.GameCenterBannerDao;

public final class GameCenterBannerModule_GetGameCenterBannerDaoFactory implements Factory<GameCenterBannerDao> {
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

  public static GameCenterBannerDao getGameCenterBannerDao(AppDataBase appDataBase) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(GameCenterBannerModule.getGameCenterBannerDao(appDataBase));
  }
}
