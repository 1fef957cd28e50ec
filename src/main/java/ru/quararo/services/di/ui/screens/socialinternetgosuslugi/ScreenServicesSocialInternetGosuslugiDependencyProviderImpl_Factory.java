/*
 * Creates ScreenServicesSocialInternetGosuslugiDependencyProviderImpl instances, reading the
 * ServicesDependencyProvider from a Provider at creation time.
 */
package ru.quararo.services.di.ui.screens.socialinternetgosuslugi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class ScreenServicesSocialInternetGosuslugiDependencyProviderImpl_Factory implements Factory<ScreenServicesSocialInternetGosuslugiDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public ScreenServicesSocialInternetGosuslugiDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenServicesSocialInternetGosuslugiDependencyProviderImpl get() {
    // Builds a new impl on every call and fetches the ServicesDependencyProvider again each time,
    // with no caching at this level.
    return newInstance(providerProvider.get());
  }

  public static ScreenServicesSocialInternetGosuslugiDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new ScreenServicesSocialInternetGosuslugiDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * Builds an impl from a provider that is already resolved; get uses it, and it can be called
   * without a factory instance.
   */
  public static ScreenServicesSocialInternetGosuslugiDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider) {
    return new ScreenServicesSocialInternetGosuslugiDependencyProviderImpl(provider);
  }
}
