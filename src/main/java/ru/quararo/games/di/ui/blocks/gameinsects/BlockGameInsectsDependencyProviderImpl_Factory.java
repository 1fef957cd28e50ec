/*
 * Produces BlockGameInsectsDependencyProviderImpl objects on demand: get() fetches a
 * GamesDependencyProvider from the held Provider and passes it to newInstance, which runs the
 * constructor.
 */
package ru.quararo.games.di.ui.blocks.gameinsects;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;

public final class BlockGameInsectsDependencyProviderImpl_Factory implements Factory<BlockGameInsectsDependencyProviderImpl> {
  private final Provider<GamesDependencyProvider> providerProvider;

  public BlockGameInsectsDependencyProviderImpl_Factory(Provider<GamesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockGameInsectsDependencyProviderImpl get() {
    // Builds a new object on each call, with no caching, so separate callers never share an
    // instance.
    return newInstance(providerProvider.get());
  }

  public static BlockGameInsectsDependencyProviderImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider) {
    return new BlockGameInsectsDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Lets callers that already hold a GamesDependencyProvider skip the Provider lookup.
   */
  public static BlockGameInsectsDependencyProviderImpl newInstance(
      GamesDependencyProvider provider) {
    return new BlockGameInsectsDependencyProviderImpl(provider);
  }
}
