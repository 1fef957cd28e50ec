/*
 * Builds BlockGameArtDependencyProviderImpl objects on demand: get() pulls a
 * GamesDependencyProvider from the held Provider and hands it to newInstance, which calls the
 * constructor.
 */
package ru.quararo.games.di.ui.blocks.gameart;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;

public final class BlockGameArtDependencyProviderImpl_Factory implements Factory<BlockGameArtDependencyProviderImpl> {
  private final Provider<GamesDependencyProvider> providerProvider;

  public BlockGameArtDependencyProviderImpl_Factory(Provider<GamesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockGameArtDependencyProviderImpl get() {
    // Each call constructs a new object, so no instance is cached or shared between callers.
    return newInstance(providerProvider.get());
  }

  public static BlockGameArtDependencyProviderImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider) {
    return new BlockGameArtDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Lets callers that already hold a GamesDependencyProvider skip the Provider indirection.
   */
  public static BlockGameArtDependencyProviderImpl newInstance(GamesDependencyProvider provider) {
    return new BlockGameArtDependencyProviderImpl(provider);
  }
}
