/*
 * Supplies ScreenGameWiresDependencyProviderImpl to Dagger from two providers. get() resolves the
 * GamesDependencyProvider immediately but wraps the block provider in a DoubleCheck lazy, so the
 * block provider is resolved at most once, on first use. create() builds the factory, and
 * newInstance() lets callers pass values that are already resolved.
 */
package ru.quararo.games.di.ui.screens.gamewires;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.di.ui.blocks.wires.BlockGameWiresDependencyProvider;

@SuppressWarnings("all")
public final class ScreenGameWiresDependencyProviderImpl_Factory implements Factory<ScreenGameWiresDependencyProviderImpl> {
  private final Provider<GamesDependencyProvider> providerProvider;

  private final Provider<BlockGameWiresDependencyProvider> blockGameWiresDependencyProvider;

  public ScreenGameWiresDependencyProviderImpl_Factory(Provider<GamesDependencyProvider> providerProvider,
      Provider<BlockGameWiresDependencyProvider> blockGameWiresDependencyProvider) {
    this.providerProvider = providerProvider;
    this.blockGameWiresDependencyProvider = blockGameWiresDependencyProvider;
  }

  @Override
  public ScreenGameWiresDependencyProviderImpl get() {
    // Each call makes a new impl with a fresh lazy. Two impls therefore each resolve the block
    // provider separately, and those instances may differ unless that provider is scoped.
    return newInstance(providerProvider.get(), DoubleCheck.lazy(blockGameWiresDependencyProvider));
  }

  public static ScreenGameWiresDependencyProviderImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider,
      Provider<BlockGameWiresDependencyProvider> blockGameWiresDependencyProvider) {
    return new ScreenGameWiresDependencyProviderImpl_Factory(providerProvider, blockGameWiresDependencyProvider);
  }

  /**
   * Bypasses the providers entirely: the caller chooses whether the Lazy memoizes.
   */
  public static ScreenGameWiresDependencyProviderImpl newInstance(GamesDependencyProvider provider,
      Lazy<BlockGameWiresDependencyProvider> blockGameWiresDependencyProvider) {
    return new ScreenGameWiresDependencyProviderImpl(provider, blockGameWiresDependencyProvider);
  }
}
