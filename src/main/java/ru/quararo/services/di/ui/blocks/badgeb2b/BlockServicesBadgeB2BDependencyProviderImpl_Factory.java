/*
 * Supplies BlockServicesBadgeB2BDependencyProviderImpl objects to the dependency graph: create
 * wraps a Provider of the shared services provider, and get resolves that Provider and passes the
 * result to newInstance.
 */
package ru.quararo.services.di.ui.blocks.badgeb2b;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class BlockServicesBadgeB2BDependencyProviderImpl_Factory implements Factory<BlockServicesBadgeB2BDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public BlockServicesBadgeB2BDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Resolves providerProvider on every call and builds a new wrapper each time, so no instance is
   * kept between calls.
   */
  @Override
  public BlockServicesBadgeB2BDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static BlockServicesBadgeB2BDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new BlockServicesBadgeB2BDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Builds the wrapper directly from a ready provider, with no Provider lookup.
   */
  public static BlockServicesBadgeB2BDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider) {
    return new BlockServicesBadgeB2BDependencyProviderImpl(provider);
  }
}
