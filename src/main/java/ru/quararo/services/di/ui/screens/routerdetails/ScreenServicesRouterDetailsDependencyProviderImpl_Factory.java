/*
 * Dagger factory for the details dependency adapter: get takes a ServicesDependencyProvider from
 * the held Provider and wraps it in a new adapter.
 */
package ru.quararo.services.di.ui.screens.routerdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class ScreenServicesRouterDetailsDependencyProviderImpl_Factory implements Factory<ScreenServicesRouterDetailsDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public ScreenServicesRouterDetailsDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Each call queries the Provider again and builds a new adapter, and nothing is retained.
   */
  @Override
  public ScreenServicesRouterDetailsDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static ScreenServicesRouterDetailsDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new ScreenServicesRouterDetailsDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Static path for callers that already hold the provider, which bypasses the Provider
   * indirection.
   */
  public static ScreenServicesRouterDetailsDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider) {
    return new ScreenServicesRouterDetailsDependencyProviderImpl(provider);
  }
}
