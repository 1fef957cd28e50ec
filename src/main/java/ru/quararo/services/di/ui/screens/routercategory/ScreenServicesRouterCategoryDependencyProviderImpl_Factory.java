/*
 * Dagger factory for the category dependency adapter: get pulls a ServicesDependencyProvider from
 * the held Provider and wraps it in a new adapter.
 */
package ru.quararo.services.di.ui.screens.routercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class ScreenServicesRouterCategoryDependencyProviderImpl_Factory implements Factory<ScreenServicesRouterCategoryDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public ScreenServicesRouterCategoryDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Each call queries the Provider again and returns a new adapter, and no instance is kept
   * between calls.
   */
  @Override
  public ScreenServicesRouterCategoryDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static ScreenServicesRouterCategoryDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new ScreenServicesRouterCategoryDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Static path for callers that already hold a ServicesDependencyProvider, which skips the
   * Provider lookup.
   */
  public static ScreenServicesRouterCategoryDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider) {
    return new ScreenServicesRouterCategoryDependencyProviderImpl(provider);
  }
}
