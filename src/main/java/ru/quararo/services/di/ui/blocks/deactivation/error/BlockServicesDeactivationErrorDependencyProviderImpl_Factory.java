/*
 * Builds BlockServicesDeactivationErrorDependencyProviderImpl instances for Dagger. Each get call
 * pulls a ServicesDependencyProvider from the held Provider and passes it to newInstance, so every
 * call yields a new wrapper.
 */
package ru.quararo.services.di.ui.blocks.deactivation.error;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class BlockServicesDeactivationErrorDependencyProviderImpl_Factory implements Factory<BlockServicesDeactivationErrorDependencyProviderImpl> {
  /**
   * This is resolved once per get call, not when the factory is constructed.
   */
  private final Provider<ServicesDependencyProvider> providerProvider;

  public BlockServicesDeactivationErrorDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockServicesDeactivationErrorDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  /**
   * Static entry used when wiring the graph. newInstance does the same construction with an
   * already resolved provider.
   */
  public static BlockServicesDeactivationErrorDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new BlockServicesDeactivationErrorDependencyProviderImpl_Factory(providerProvider);
  }

  public static BlockServicesDeactivationErrorDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider) {
    return new BlockServicesDeactivationErrorDependencyProviderImpl(provider);
  }
}
