/*
 * Factory for GameCenterDataBase that holds the module instance and a Context provider. Each get()
 * pulls a Context and asks the module for the database. The static helper takes the module as an
 * explicit argument because the module's provider method is not static.
 */
package ru.quararo.gamecenter.di.storage.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.gamecenter.storage.repository.db.GameCenterDataBase;

public final class GameCenterDataBaseModule_GameCenterDataBaseFactory implements Factory<GameCenterDataBase> {
  private final GameCenterDataBaseModule module;

  private final Provider<Context> contextProvider;

  public GameCenterDataBaseModule_GameCenterDataBaseFactory(GameCenterDataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GameCenterDataBase get() {
    return gameCenterDataBase(module, contextProvider.get());
  }

  public static GameCenterDataBaseModule_GameCenterDataBaseFactory create(GameCenterDataBaseModule module,
      Provider<Context> contextProvider) {
    return new GameCenterDataBaseModule_GameCenterDataBaseFactory(module, contextProvider);
  }

  public static GameCenterDataBase gameCenterDataBase(GameCenterDataBaseModule instance,
      Context context) {
    // A null returned by the module fails here with NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.gameCenterDataBase(context));
  }
}
