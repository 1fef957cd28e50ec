/*
 * Factory that builds ScreenGameInsectsDependencyProviderImpl from a Provider of the games-level
 * provider and a Provider of the insects block's provider. Each get resolves the games provider at
 * once but wraps the block Provider in DoubleCheck.lazy, so the block side is only built when
 * first requested. The static create returns a factory for use inside a binding graph, and the
 * static newInstance constructs the Impl from values that are already resolved.
 */
package ru.quararo.games.di.ui.screens.gameinsects;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.di.ui.blocks.gameinsects.BlockGameInsectsDependencyProvider;

public final class ScreenGameInsectsDependencyProviderImpl_Factory implements Factory<ScreenGameInsectsDependencyProviderImpl> {
  private final Provider<GamesDependencyProvider> providerProvider;

  private final Provider<BlockGameInsectsDependencyProvider> blockGameInsectsDependencyProvider;

  public ScreenGameInsectsDependencyProviderImpl_Factory(
      Provider<GamesDependencyProvider> providerProvider,
      Provider<BlockGameInsectsDependencyProvider> blockGameInsectsDependencyProvider) {
    this.providerProvider = providerProvider;
    this.blockGameInsectsDependencyProvider = blockGameInsectsDependencyProvider;
  }

  @Override
  public ScreenGameInsectsDependencyProviderImpl get() {
    // A fresh Impl and a fresh Lazy are made per call, so block-provider reuse is limited to a
    // single Impl.
    return newInstance(providerProvider.get(), DoubleCheck.lazy(blockGameInsectsDependencyProvider));
  }

  public static ScreenGameInsectsDependencyProviderImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider,
      Provider<BlockGameInsectsDependencyProvider> blockGameInsectsDependencyProvider) {
    // Only stores the Providers; neither is invoked until get.
    return new ScreenGameInsectsDependencyProviderImpl_Factory(providerProvider, blockGameInsectsDependencyProvider);
  }

  public static ScreenGameInsectsDependencyProviderImpl newInstance(GamesDependencyProvider provider,
      Lazy<BlockGameInsectsDependencyProvider> blockGameInsectsDependencyProvider) {
    return new ScreenGameInsectsDependencyProviderImpl(provider, blockGameInsectsDependencyProvider);
  }
}
