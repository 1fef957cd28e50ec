/*
 * Produces a GameCenterBannerDao by fetching the database from its provider and handing it to the
 * module's static method. Each get() resolves the database from the provider again. The static
 * gameCenterBannerDao helper lets a component call the module directly without holding a factory
 * object.
 */
package ru.quararo.gamecenter.di.storage.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.gamecenter.storage.repository.db.GameCenterDataBase;
import ru.quararo.gamecenter.storage.repository.db.dao.GameCenterBannerDao;

public final class GameCenterBannerRepositoryModule_GameCenterBannerDaoFactory implements Factory<GameCenterBannerDao> {
  private final Provider<GameCenterDataBase> dataBaseProvider;

  public GameCenterBannerRepositoryModule_GameCenterBannerDaoFactory(
      Provider<GameCenterDataBase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public GameCenterBannerDao get() {
    return gameCenterBannerDao(dataBaseProvider.get());
  }

  public static GameCenterBannerRepositoryModule_GameCenterBannerDaoFactory create(
      Provider<GameCenterDataBase> dataBaseProvider) {
    return new GameCenterBannerRepositoryModule_GameCenterBannerDaoFactory(dataBaseProvider);
  }

  public static GameCenterBannerDao gameCenterBannerDao(GameCenterDataBase dataBase) {
    // A null from the module's method throws NullPointerException here, because a @Provides method
    // without @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(GameCenterBannerRepositoryModule.gameCenterBannerDao(dataBase));
  }
}
