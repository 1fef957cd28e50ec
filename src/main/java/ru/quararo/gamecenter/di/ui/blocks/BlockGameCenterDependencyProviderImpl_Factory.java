/*
 * Builds BlockGameCenterDependencyProviderImpl from a provider of GameCenterDependencyProvider.
 * Each get() resolves the wrapped provider and constructs a new instance, with no caching.
 */
package ru.quararo.gamecenter.di.ui.blocks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.gamecenter.di.GameCenterDependencyProvider;

public final class BlockGameCenterDependencyProviderImpl_Factory implements Factory<BlockGameCenterDependencyProviderImpl> {
  private final Provider<GameCenterDependencyProvider> providerProvider;

  public BlockGameCenterDependencyProviderImpl_Factory(
      Provider<GameCenterDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockGameCenterDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static BlockGameCenterDependencyProviderImpl_Factory create(
      Provider<GameCenterDependencyProvider> providerProvider) {
    return new BlockGameCenterDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Static form for a caller that already holds the GameCenterDependencyProvider, so no Provider
   * is involved.
   */
  public static BlockGameCenterDependencyProviderImpl newInstance(
      GameCenterDependencyProvider provider) {
    return new BlockGameCenterDependencyProviderImpl(provider);
  }
}
