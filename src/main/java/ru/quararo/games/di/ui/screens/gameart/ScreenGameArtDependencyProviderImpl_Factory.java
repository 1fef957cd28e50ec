/*
 * Factory that constructs ScreenGameArtDependencyProviderImpl from two Providers. Each get
 * resolves the games provider immediately but wraps the block provider in DoubleCheck.lazy, so the
 * block side is only built if the screen asks for it. The static create wires the factory into a
 * binding graph, and the static newInstance builds the Impl directly from values that are already
 * resolved.
 */
package ru.quararo.games.di.ui.screens.gameart;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.di.ui.blocks.gameart.BlockGameArtDependencyProvider;

public final class ScreenGameArtDependencyProviderImpl_Factory implements Factory<ScreenGameArtDependencyProviderImpl> {
  private final Provider<GamesDependencyProvider> providerProvider;

  private final Provider<BlockGameArtDependencyProvider> blockGameArtDependencyProvider;

  public ScreenGameArtDependencyProviderImpl_Factory(Provider<GamesDependencyProvider> providerProvider,
      Provider<BlockGameArtDependencyProvider> blockGameArtDependencyProvider) {
    this.providerProvider = providerProvider;
    this.blockGameArtDependencyProvider = blockGameArtDependencyProvider;
  }

  @Override
  public ScreenGameArtDependencyProviderImpl get() {
    // Each call makes a new Impl with its own Lazy, so reuse of the block provider holds within
    // one Impl, not across get calls.
    return newInstance(providerProvider.get(), DoubleCheck.lazy(blockGameArtDependencyProvider));
  }

  public static ScreenGameArtDependencyProviderImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider,
      Provider<BlockGameArtDependencyProvider> blockGameArtDependencyProvider) {
    // Stores both Providers without calling them; nothing is resolved until get runs.
    return new ScreenGameArtDependencyProviderImpl_Factory(providerProvider, blockGameArtDependencyProvider);
  }

  public static ScreenGameArtDependencyProviderImpl newInstance(GamesDependencyProvider provider,
      Lazy<BlockGameArtDependencyProvider> blockGameArtDependencyProvider) {
    return new ScreenGameArtDependencyProviderImpl(provider, blockGameArtDependencyProvider);
  }
}
