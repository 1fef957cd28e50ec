/*
 * Supplies BlockServicesCurrentDependencyProviderImpl objects to the dependency graph: create
 * wraps a Provider of the shared services provider, and get resolves that Provider and passes the
 * result to newInstance.
 */
package ru.quararo.services.di.ui.blocks.current;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class BlockServicesCurrentDependencyProviderImpl_Factory implements Factory<BlockServicesCurrentDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public BlockServicesCurrentDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Resolves providerProvider on every call and builds a new wrapper each time, so no instance is
   * kept between calls.
   */
  @Override
  public BlockServicesCurrentDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static BlockServicesCurrentDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new BlockServicesCurrentDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Builds the wrapper directly from a ready provider, with no Provider lookup.
   */
  public static BlockServicesCurrentDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider) {
    return new BlockServicesCurrentDependencyProviderImpl(provider);
  }
}
