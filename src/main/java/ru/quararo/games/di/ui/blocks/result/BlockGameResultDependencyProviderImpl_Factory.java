/*
 * Builds BlockGameResultDependencyProviderImpl instances for injection, getting the
 * GamesDependencyProvider through a Provider only when an instance is requested.
 */
package ru.quararo.games.di.ui.blocks.result;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;

public final class BlockGameResultDependencyProviderImpl_Factory implements Factory<BlockGameResultDependencyProviderImpl> {
  /**
   * Kept as a Provider so the games provider is looked up on each get, not when the factory is
   * created.
   */
  private final Provider<GamesDependencyProvider> providerProvider;

  public BlockGameResultDependencyProviderImpl_Factory(
      Provider<GamesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static BlockGameResultDependencyProviderImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider) {
    return new BlockGameResultDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Lets callers that already hold a games provider build the adapter without a Provider wrapper.
   */
  public static BlockGameResultDependencyProviderImpl newInstance(
      GamesDependencyProvider provider) {
    return new BlockGameResultDependencyProviderImpl(provider);
  }

  @Override
  public BlockGameResultDependencyProviderImpl get() {
    // Every call builds a new adapter; this factory neither scopes nor caches.
    return newInstance(providerProvider.get());
  }
}
