/*
 * Dagger factory for SpGames, which takes the shared-storage API through a provider.
 */
package ru.quararo.games.storage.sp.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;

public final class SpGames_Factory implements Factory<SpGames> {
  private final Provider<SpStorageApi> spStorageProvider;

  public SpGames_Factory(Provider<SpStorageApi> spStorageProvider) {
    this.spStorageProvider = spStorageProvider;
  }

  @Override
  public SpGames get() {
    // A fresh SpGames is built on every get around the SpStorageApi the provider returns for that
    // call, and every instance uses the same GAME_MAZE key.
    return newInstance(spStorageProvider.get());
  }

  public static SpGames_Factory create(Provider<SpStorageApi> spStorageProvider) {
    return new SpGames_Factory(spStorageProvider);
  }

  public static SpGames newInstance(SpStorageApi spStorage) {
    return new SpGames(spStorage);
  }
}
