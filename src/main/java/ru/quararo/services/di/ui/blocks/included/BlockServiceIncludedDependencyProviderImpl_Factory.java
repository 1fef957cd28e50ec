/*
 * Creates BlockServiceIncludedDependencyProviderImpl objects on request from a Provider of
 * ServicesDependencyProvider. create and the constructor only store that Provider; newInstance
 * runs the target constructor directly. Each get asks the Provider for a value and passes it to
 * newInstance, so every call returns a new object.
 */
package ru.quararo.services.di.ui.blocks.included;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class BlockServiceIncludedDependencyProviderImpl_Factory implements Factory<BlockServiceIncludedDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public BlockServiceIncludedDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static BlockServiceIncludedDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new BlockServiceIncludedDependencyProviderImpl_Factory(providerProvider);
  }

  public static BlockServiceIncludedDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider) {
    return new BlockServiceIncludedDependencyProviderImpl(provider);
  }

  @Override
  public BlockServiceIncludedDependencyProviderImpl get() {
    // Fetches the dependency on every call rather than caching it, so the scoping of the supplied
    // Provider decides whether instances share the wrapped provider.
    return newInstance(providerProvider.get());
  }
}
