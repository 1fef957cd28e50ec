/*
 * Creates BlockServicesSearchDependencyProviderImpl instances for a graph, pulling the wrapped
 * ServicesDependencyProvider from a Provider at each request.
 */
package ru.quararo.services.di.ui.blocks.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class BlockServicesSearchDependencyProviderImpl_Factory implements Factory<BlockServicesSearchDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public BlockServicesSearchDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockServicesSearchDependencyProviderImpl get() {
    // Reads providerProvider on every get(), so each call yields a new wrapper around whatever
    // that provider returns at that moment.
    return newInstance(providerProvider.get());
  }

  public static BlockServicesSearchDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new BlockServicesSearchDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Static path for direct construction when the dependency is already in hand.
   */
  public static BlockServicesSearchDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider) {
    return new BlockServicesSearchDependencyProviderImpl(provider);
  }
}
