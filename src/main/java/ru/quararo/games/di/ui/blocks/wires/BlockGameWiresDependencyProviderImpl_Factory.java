/*
 * Builds BlockGameWiresDependencyProviderImpl instances for injection, getting the
 * GamesDependencyProvider through a Provider only when an instance is requested.
 */
package ru.quararo.games.di.ui.blocks.wires;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;

public final class BlockGameWiresDependencyProviderImpl_Factory implements Factory<BlockGameWiresDependencyProviderImpl> {
  /**
   * Kept as a Provider so the games provider is looked up on each get, not when the factory is
   * created.
   */
  private final Provider<GamesDependencyProvider> providerProvider;

  public BlockGameWiresDependencyProviderImpl_Factory(
      Provider<GamesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static BlockGameWiresDependencyProviderImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider) {
    return new BlockGameWiresDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Lets callers that already hold a games provider build the adapter without a Provider wrapper.
   */
  public static BlockGameWiresDependencyProviderImpl newInstance(GamesDependencyProvider provider) {
    return new BlockGameWiresDependencyProviderImpl(provider);
  }

  @Override
  public BlockGameWiresDependencyProviderImpl get() {
    // Every call builds a new adapter; this factory neither scopes nor caches.
    return newInstance(providerProvider.get());
  }
}
