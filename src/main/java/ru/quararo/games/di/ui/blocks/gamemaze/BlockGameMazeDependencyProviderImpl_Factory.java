/*
 * Creates BlockGameMazeDependencyProviderImpl objects on demand: get() takes a
 * GamesDependencyProvider from the held Provider and hands it to newInstance, which calls the
 * constructor.
 */
package ru.quararo.games.di.ui.blocks.gamemaze;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;

public final class BlockGameMazeDependencyProviderImpl_Factory implements Factory<BlockGameMazeDependencyProviderImpl> {
  private final Provider<GamesDependencyProvider> providerProvider;

  public BlockGameMazeDependencyProviderImpl_Factory(Provider<GamesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockGameMazeDependencyProviderImpl get() {
    // Each call makes a new instance; nothing is cached between calls.
    return newInstance(providerProvider.get());
  }

  public static BlockGameMazeDependencyProviderImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider) {
    return new BlockGameMazeDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Lets callers that already hold a GamesDependencyProvider construct the object directly.
   */
  public static BlockGameMazeDependencyProviderImpl newInstance(GamesDependencyProvider provider) {
    return new BlockGameMazeDependencyProviderImpl(provider);
  }
}
