/*
 * Factory that builds a BlockShopsListDependencyProviderImpl around a ShopsDependencyProvider
 * taken from a Provider; get fetches that dependency anew on each call and wraps it.
 */
package ru.quararo.shops.di.ui.block.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.shops.di.ShopsDependencyProvider;

public final class BlockShopsListDependencyProviderImpl_Factory implements Factory<BlockShopsListDependencyProviderImpl> {
  /**
   * Kept as a Provider rather than resolved in the constructor, so the dependency is looked up
   * lazily at each get.
   */
  private final Provider<ShopsDependencyProvider> providerProvider;

  public BlockShopsListDependencyProviderImpl_Factory(
      Provider<ShopsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockShopsListDependencyProviderImpl get() {
    // No caching: two get calls create two separate wrappers, each around what providerProvider
    // returns at that moment.
    return newInstance(providerProvider.get());
  }

  public static BlockShopsListDependencyProviderImpl_Factory create(
      Provider<ShopsDependencyProvider> providerProvider) {
    return new BlockShopsListDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Direct path for callers that already hold the ShopsDependencyProvider.
   */
  public static BlockShopsListDependencyProviderImpl newInstance(ShopsDependencyProvider provider) {
    return new BlockShopsListDependencyProviderImpl(provider);
  }
}
