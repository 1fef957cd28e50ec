/*
 * Supplies BlockSpendingPagerDependencyProviderImpl objects to Dagger: get pulls a
 * SpendingDependencyProvider from the held Provider and passes it to newInstance, which calls the
 * injected constructor. The static create and newInstance let callers build the factory or the
 * object without an existing factory instance.
 */
package ru.quararo.spending.di.ui.blocks.pager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.di.SpendingDependencyProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockSpendingPagerDependencyProviderImpl_Factory implements Factory<BlockSpendingPagerDependencyProviderImpl> {
  private final Provider<SpendingDependencyProvider> providerProvider;

  public BlockSpendingPagerDependencyProviderImpl_Factory(
      Provider<SpendingDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockSpendingPagerDependencyProviderImpl get() {
    // A fresh object is built on every call; nothing is cached.
    return newInstance(providerProvider.get());
  }

  public static BlockSpendingPagerDependencyProviderImpl_Factory create(
      Provider<SpendingDependencyProvider> providerProvider) {
    return new BlockSpendingPagerDependencyProviderImpl_Factory(providerProvider);
  }

  public static BlockSpendingPagerDependencyProviderImpl newInstance(
      SpendingDependencyProvider provider) {
    return new BlockSpendingPagerDependencyProviderImpl(provider);
  }
}
