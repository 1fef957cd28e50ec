/*
 * Factory for BlockShopsMapDependencyProviderImpl: get pulls a ShopsDependencyProvider from the
 * wrapped Provider and wraps it, building a new instance on every call.
 */
package ru.quararo.shops.di.ui.block.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.shops.di.ShopsDependencyProvider;

public final class BlockShopsMapDependencyProviderImpl_Factory implements Factory<BlockShopsMapDependencyProviderImpl> {
  /**
   * Stored unresolved, so the dependency is fetched on each get rather than when the factory is
   * constructed.
   */
  private final Provider<ShopsDependencyProvider> providerProvider;

  public BlockShopsMapDependencyProviderImpl_Factory(
      Provider<ShopsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockShopsMapDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static BlockShopsMapDependencyProviderImpl_Factory create(
      Provider<ShopsDependencyProvider> providerProvider) {
    return new BlockShopsMapDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Direct constructor path for callers that already hold the ShopsDependencyProvider.
   */
  public static BlockShopsMapDependencyProviderImpl newInstance(ShopsDependencyProvider provider) {
    return new BlockShopsMapDependencyProviderImpl(provider);
  }
}
