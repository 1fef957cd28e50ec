/*
 * Dagger factory for the bill-tab provider adapter: it holds a Provider of the spending dependency
 * provider and builds a new adapter on each request. The static newInstance lets callers build one
 * directly from a provider they already have.
 */
package ru.quararo.spending.di.ui.blocks.billTab;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.di.SpendingDependencyProvider;

public final class BlockSpendingBillTabDependencyProviderImpl_Factory implements Factory<BlockSpendingBillTabDependencyProviderImpl> {
  private final Provider<SpendingDependencyProvider> providerProvider;

  public BlockSpendingBillTabDependencyProviderImpl_Factory(
      Provider<SpendingDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static BlockSpendingBillTabDependencyProviderImpl_Factory create(
      Provider<SpendingDependencyProvider> providerProvider) {
    return new BlockSpendingBillTabDependencyProviderImpl_Factory(providerProvider);
  }

  public static BlockSpendingBillTabDependencyProviderImpl newInstance(
      SpendingDependencyProvider provider) {
    return new BlockSpendingBillTabDependencyProviderImpl(provider);
  }

  @Override
  public BlockSpendingBillTabDependencyProviderImpl get() {
    // Unscoped: each get asks providerProvider again and returns a new adapter, so two calls give
    // two distinct objects.
    return newInstance(providerProvider.get());
  }
}
