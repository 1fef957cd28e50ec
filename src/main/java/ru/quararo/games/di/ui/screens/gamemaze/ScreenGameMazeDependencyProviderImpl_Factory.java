/*
 * Supplies ScreenGameMazeDependencyProviderImpl instances to the injection graph. Each get takes a
 * GamesDependencyProvider from its Provider and wraps the block provider's Provider in a new
 * DoubleCheck lazy before building the adapter. As a result, every adapter gets its own Lazy,
 * which resolves the block provider at most once. Adapters built by separate get calls do not
 * share a Lazy.
 */
package ru.quararo.games.di.ui.screens.gamemaze;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.di.ui.blocks.gamemaze.BlockGameMazeDependencyProvider;

public final class ScreenGameMazeDependencyProviderImpl_Factory implements Factory<ScreenGameMazeDependencyProviderImpl> {
  private final Provider<GamesDependencyProvider> providerProvider;

  /**
   * This is kept as a plain Provider so that get can wrap it in a fresh Lazy for each adapter.
   */
  private final Provider<BlockGameMazeDependencyProvider> blockGameMazeDependencyProvider;

  public ScreenGameMazeDependencyProviderImpl_Factory(
      Provider<GamesDependencyProvider> providerProvider,
      Provider<BlockGameMazeDependencyProvider> blockGameMazeDependencyProvider) {
    this.providerProvider = providerProvider;
    this.blockGameMazeDependencyProvider = blockGameMazeDependencyProvider;
  }

  @Override
  public ScreenGameMazeDependencyProviderImpl get() {
    // DoubleCheck.lazy postpones the block provider lookup until the adapter first asks for it,
    // then caches it. The GamesDependencyProvider, by contrast, is fetched right away.
    return newInstance(providerProvider.get(), DoubleCheck.lazy(blockGameMazeDependencyProvider));
  }

  public static ScreenGameMazeDependencyProviderImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider,
      Provider<BlockGameMazeDependencyProvider> blockGameMazeDependencyProvider) {
    return new ScreenGameMazeDependencyProviderImpl_Factory(providerProvider, blockGameMazeDependencyProvider);
  }

  /**
   * Callers that call this directly must supply their own Lazy, and the caching then depends on
   * that Lazy.
   */
  public static ScreenGameMazeDependencyProviderImpl newInstance(GamesDependencyProvider provider,
      Lazy<BlockGameMazeDependencyProvider> blockGameMazeDependencyProvider) {
    return new ScreenGameMazeDependencyProviderImpl(provider, blockGameMazeDependencyProvider);
  }
}
