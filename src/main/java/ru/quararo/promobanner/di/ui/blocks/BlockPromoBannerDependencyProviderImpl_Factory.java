/*
 * Creates BlockPromoBannerDependencyProviderImpl instances for a graph that supplies
 * PromoBannerDependencyProvider through a Provider. Each get call fetches the wrapped provider
 * again and builds a new adapter. newInstance does the same construction for a caller that already
 * holds the provider.
 */
package ru.quararo.promobanner.di.ui.blocks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.promobanner.di.PromoBannerDependencyProvider;

public final class BlockPromoBannerDependencyProviderImpl_Factory implements Factory<BlockPromoBannerDependencyProviderImpl> {
  private final Provider<PromoBannerDependencyProvider> providerProvider;

  public BlockPromoBannerDependencyProviderImpl_Factory(
      Provider<PromoBannerDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockPromoBannerDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static BlockPromoBannerDependencyProviderImpl_Factory create(
      Provider<PromoBannerDependencyProvider> providerProvider) {
    return new BlockPromoBannerDependencyProviderImpl_Factory(providerProvider);
  }

  public static BlockPromoBannerDependencyProviderImpl newInstance(
      PromoBannerDependencyProvider provider) {
    return new BlockPromoBannerDependencyProviderImpl(provider);
  }
}
