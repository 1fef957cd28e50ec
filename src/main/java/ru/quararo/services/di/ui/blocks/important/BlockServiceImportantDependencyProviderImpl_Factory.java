/*
 * Creates BlockServiceImportantDependencyProviderImpl objects on request from a Provider of
 * ServicesDependencyProvider. create and the constructor only store that Provider; newInstance
 * runs the target constructor directly. Each get asks the Provider for a value and passes it to
 * newInstance, so every call returns a new object.
 */
package ru.quararo.services.di.ui.blocks.important;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class BlockServiceImportantDependencyProviderImpl_Factory implements Factory<BlockServiceImportantDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public BlockServiceImportantDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static BlockServiceImportantDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new BlockServiceImportantDependencyProviderImpl_Factory(providerProvider);
  }

  public static BlockServiceImportantDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider) {
    return new BlockServiceImportantDependencyProviderImpl(provider);
  }

  @Override
  public BlockServiceImportantDependencyProviderImpl get() {
    // Fetches the dependency on every call rather than caching it, so the scoping of the supplied
    // Provider decides whether the wrapped provider is shared between instances.
    return newInstance(providerProvider.get());
  }
}
