/*
 * Supplies BlockServicesDeactivationAdvantagesDependencyProviderImpl objects to the dependency
 * graph. create wraps a Provider of the shared services provider. get resolves that Provider and
 * passes the result to newInstance, which calls the constructor.
 */
package ru.quararo.services.di.ui.blocks.deactivation.advantages;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class BlockServicesDeactivationAdvantagesDependencyProviderImpl_Factory implements Factory<BlockServicesDeactivationAdvantagesDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public BlockServicesDeactivationAdvantagesDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Resolves providerProvider on every call and builds a new wrapper each time, so two calls give
   * two distinct objects.
   */
  @Override
  public BlockServicesDeactivationAdvantagesDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static BlockServicesDeactivationAdvantagesDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new BlockServicesDeactivationAdvantagesDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Builds the wrapper directly from a ready provider, with no Provider lookup.
   */
  public static BlockServicesDeactivationAdvantagesDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider) {
    return new BlockServicesDeactivationAdvantagesDependencyProviderImpl(provider);
  }
}
