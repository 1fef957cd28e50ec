/*
 * Dagger factory that builds ScreenSpendingDependencyProviderImpl from two Providers. get()
 * resolves both Providers at call time and constructs a new instance on every call, so the factory
 * itself caches nothing. newInstance is the static path for callers that already hold both values.
 */
package ru.quararo.spending.di.ui.screens.spending;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.di.ui.blocks.pager.BlockSpendingPagerDependencyProvider;

public final class ScreenSpendingDependencyProviderImpl_Factory implements Factory<ScreenSpendingDependencyProviderImpl> {
  private final Provider<SpendingDependencyProvider> providerProvider;

  private final Provider<BlockSpendingPagerDependencyProvider> blockDependencyProvider;

  public ScreenSpendingDependencyProviderImpl_Factory(
      Provider<SpendingDependencyProvider> providerProvider,
      Provider<BlockSpendingPagerDependencyProvider> blockDependencyProvider) {
    this.providerProvider = providerProvider;
    this.blockDependencyProvider = blockDependencyProvider;
  }

  @Override
  public ScreenSpendingDependencyProviderImpl get() {
    // Both Provider.get calls run on every get(), in argument order: the spending provider first,
    // then the block provider.
    return newInstance(providerProvider.get(), blockDependencyProvider.get());
  }

  /**
   * create only stores the Providers; nothing is resolved until get() is called.
   */
  public static ScreenSpendingDependencyProviderImpl_Factory create(
      Provider<SpendingDependencyProvider> providerProvider,
      Provider<BlockSpendingPagerDependencyProvider> blockDependencyProvider) {
    return new ScreenSpendingDependencyProviderImpl_Factory(providerProvider, blockDependencyProvider);
  }

  public static ScreenSpendingDependencyProviderImpl newInstance(
      SpendingDependencyProvider provider,
      BlockSpendingPagerDependencyProvider blockDependencyProvider) {
    return new ScreenSpendingDependencyProviderImpl(provider, blockDependencyProvider);
  }
}
