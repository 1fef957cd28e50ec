/*
 * Dagger factory for the mobile provider adapter: it wraps a Provider of the spending dependency
 * provider and builds a new adapter on each request, while newInstance builds one directly from a
 * given provider.
 */
package ru.quararo.spending.di.ui.blocks.mobile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.di.SpendingDependencyProvider;

public final class BlockSpendingMobileDependencyProviderImpl_Factory implements Factory<BlockSpendingMobileDependencyProviderImpl> {
  private final Provider<SpendingDependencyProvider> providerProvider;

  public BlockSpendingMobileDependencyProviderImpl_Factory(
      Provider<SpendingDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static BlockSpendingMobileDependencyProviderImpl_Factory create(
      Provider<SpendingDependencyProvider> providerProvider) {
    return new BlockSpendingMobileDependencyProviderImpl_Factory(providerProvider);
  }

  public static BlockSpendingMobileDependencyProviderImpl newInstance(
      SpendingDependencyProvider provider) {
    return new BlockSpendingMobileDependencyProviderImpl(provider);
  }

  @Override
  public BlockSpendingMobileDependencyProviderImpl get() {
    // Unscoped: each get reads providerProvider again and yields a new adapter.
    return newInstance(providerProvider.get());
  }
}
