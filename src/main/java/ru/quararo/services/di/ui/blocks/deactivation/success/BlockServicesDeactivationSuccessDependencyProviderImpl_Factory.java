/*
 * Dagger factory for BlockServicesDeactivationSuccessDependencyProviderImpl. It holds a Provider
 * of ServicesDependencyProvider, and on each get it pulls a value from it and hands it to
 * newInstance, which calls the @Inject constructor. create and newInstance serve callers holding a
 * Provider or a ready instance.
 */
package ru.quararo.services.di.ui.blocks.deactivation.success;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class BlockServicesDeactivationSuccessDependencyProviderImpl_Factory implements Factory<BlockServicesDeactivationSuccessDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public BlockServicesDeactivationSuccessDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BlockServicesDeactivationSuccessDependencyProviderImpl get() {
    // Nothing is cached, so each call yields a new wrapper and a fresh lookup on the provider.
    return newInstance(providerProvider.get());
  }

  public static BlockServicesDeactivationSuccessDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new BlockServicesDeactivationSuccessDependencyProviderImpl_Factory(providerProvider);
  }

  public static BlockServicesDeactivationSuccessDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider) {
    return new BlockServicesDeactivationSuccessDependencyProviderImpl(provider);
  }
}
