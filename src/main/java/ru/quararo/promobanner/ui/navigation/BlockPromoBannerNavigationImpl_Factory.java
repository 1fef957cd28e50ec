/*
 * Dagger Factory for BlockPromoBannerNavigationImpl. Each get() resolves the dependency provider
 * again and builds a new navigation object from it.
 */
package ru.quararo.promobanner.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.promobanner.di.PromoBannerDependencyProvider;

public final class BlockPromoBannerNavigationImpl_Factory implements Factory<BlockPromoBannerNavigationImpl> {
  private final Provider<PromoBannerDependencyProvider> providerProvider;

  public BlockPromoBannerNavigationImpl_Factory(
      Provider<PromoBannerDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockPromoBannerNavigationImpl get() {
    return newInstance(providerProvider.get());
  }

  public static BlockPromoBannerNavigationImpl_Factory create(
      Provider<PromoBannerDependencyProvider> providerProvider) {
    return new BlockPromoBannerNavigationImpl_Factory(providerProvider);
  }

  /**
   * Builds an instance straight from an already resolved dependency provider, with no Provider
   * lookup.
   */
  public static BlockPromoBannerNavigationImpl newInstance(PromoBannerDependencyProvider provider) {
    return new BlockPromoBannerNavigationImpl(provider);
  }
}
