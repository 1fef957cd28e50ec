/*
 * Supplies ScreenGameResultDependencyProviderImpl to Dagger from two providers. get() resolves the
 * GamesDependencyProvider immediately but wraps the block provider in a DoubleCheck lazy, so that
 * dependency is resolved at most once per impl, on first use. create() builds the factory, and
 * newInstance() accepts values that are already resolved.
 */
package ru.quararo.games.di.ui.screens.result;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.di.ui.blocks.result.BlockGameResultDependencyProvider;

@SuppressWarnings("all")
public final class ScreenGameResultDependencyProviderImpl_Factory implements Factory<ScreenGameResultDependencyProviderImpl> {
  private final Provider<GamesDependencyProvider> providerProvider;

  private final Provider<BlockGameResultDependencyProvider> blockGameResultDependencyProvider;

  public ScreenGameResultDependencyProviderImpl_Factory(Provider<GamesDependencyProvider> providerProvider,
      Provider<BlockGameResultDependencyProvider> blockGameResultDependencyProvider) {
    this.providerProvider = providerProvider;
    this.blockGameResultDependencyProvider = blockGameResultDependencyProvider;
  }

  @Override
  public ScreenGameResultDependencyProviderImpl get() {
    // Every call yields a new impl with its own lazy. Separate impls therefore resolve the block
    // provider independently, and may hold different instances unless that provider is scoped.
    return newInstance(providerProvider.get(), DoubleCheck.lazy(blockGameResultDependencyProvider));
  }

  public static ScreenGameResultDependencyProviderImpl_Factory create(
      Provider<GamesDependencyProvider> providerProvider,
      Provider<BlockGameResultDependencyProvider> blockGameResultDependencyProvider) {
    return new ScreenGameResultDependencyProviderImpl_Factory(providerProvider, blockGameResultDependencyProvider);
  }

  /**
   * Skips the providers: whether the Lazy memoizes is up to the caller.
   */
  public static ScreenGameResultDependencyProviderImpl newInstance(GamesDependencyProvider provider,
      Lazy<BlockGameResultDependencyProvider> blockGameResultDependencyProvider) {
    return new ScreenGameResultDependencyProviderImpl(provider, blockGameResultDependencyProvider);
  }
}
