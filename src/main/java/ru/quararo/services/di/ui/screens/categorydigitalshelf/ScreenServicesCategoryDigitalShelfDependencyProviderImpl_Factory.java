/*
 * Dagger factory for the forwarding dependency provider. Each get() pulls the current
 * ServicesDependencyProvider from the given Provider and wraps it in a new forwarding object.
 * Nothing is cached, so repeated calls return different wrappers.
 */
package ru.quararo.services.di.ui.screens.categorydigitalshelf;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;

public final class ScreenServicesCategoryDigitalShelfDependencyProviderImpl_Factory
    implements Factory<ScreenServicesCategoryDigitalShelfDependencyProviderImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  public ScreenServicesCategoryDigitalShelfDependencyProviderImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenServicesCategoryDigitalShelfDependencyProviderImpl get() {
    return newInstance(providerProvider.get());
  }

  public static ScreenServicesCategoryDigitalShelfDependencyProviderImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider) {
    return new ScreenServicesCategoryDigitalShelfDependencyProviderImpl_Factory(providerProvider);
  }

  /**
   * get() uses this method too. Callers that already hold a ServicesDependencyProvider can call it
   * directly and skip the Provider.
   */
  public static ScreenServicesCategoryDigitalShelfDependencyProviderImpl newInstance(
      ServicesDependencyProvider provider) {
    return new ScreenServicesCategoryDigitalShelfDependencyProviderImpl(provider);
  }
}
