/*
 * Builds BlockOffersGameDependencyProviderImpl instances for injection, getting the
 * GamesDependencyProvider through a Provider only when an instance is requested.
 */
package ru.quararo.games.di.ui.blocks.offersgame;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;

public final class BlockOffersGameDependencyProviderImpl_Factory implements Factory<BlockOffersGameDependencyProviderImpl> {
  /**
   * Kept as a Provider so the games provider is looked up on each get, not when the factory is
   * created.
   */
  private final Provider<GamesDependencyProvider> providerProvider;

  public BlockOffersGameDependencyProviderImpl_Factory(
      Provider<GamesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static BlockOffersGameDependencyProviderImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider) {
    return new BlockOffersGameDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Lets callers that already hold a games provider build the adapter without a Provider wrapper.
   */
  public static BlockOffersGameDependencyProviderImpl newInstance(GamesDependencyProvider provider) {
    return new BlockOffersGameDependencyProviderImpl(provider);
  }

  @Override
  public BlockOffersGameDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }
}
