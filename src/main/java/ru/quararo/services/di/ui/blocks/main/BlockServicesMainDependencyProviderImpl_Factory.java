/*
 * Produces BlockServicesMainDependencyProviderImpl objects from two Providers, one yielding the
 * shared ServicesDependencyProvider and one yielding the search provider. create and the
 * constructor only store the two Providers; newInstance calls the target constructor directly. get
 * pulls one value from each Provider and builds a new object on every call.
 */
package ru.quararo.services.di.ui.blocks.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.blocks.search.BlockServicesSearchDependencyProvider;

public final class BlockServicesMainDependencyProviderImpl_Factory implements Factory<BlockServicesMainDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  /**
   * Despite its name, this field holds a Provider that yields the search dependency provider, not
   * that provider itself.
   */
  private final Provider<BlockServicesSearchDependencyProvider> servicesSearchProvider;

  public BlockServicesMainDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<BlockServicesSearchDependencyProvider> servicesSearchProvider) {
    this.providerProvider = providerProvider;
    this.servicesSearchProvider = servicesSearchProvider;
  }

  public static BlockServicesMainDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<BlockServicesSearchDependencyProvider> servicesSearchProvider) {
    return new BlockServicesMainDependencyProviderImpl_Factory(providerProvider, servicesSearchProvider);
  }

  public static BlockServicesMainDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider,
      BlockServicesSearchDependencyProvider servicesSearchProvider) {
    return new BlockServicesMainDependencyProviderImpl(provider, servicesSearchProvider);
  }

  @Override
  public BlockServicesMainDependencyProviderImpl get() {
    // Values are fetched in constructor-argument order, the shared provider first and the search
    // provider second. Nothing is cached, so two get calls make two objects and query both
    // Providers twice.
    return newInstance(providerProvider.get(), servicesSearchProvider.get());
  }
}
