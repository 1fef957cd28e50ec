/*
 * A Dagger Factory for ScreenServicesCurrentNavigationImpl. It holds a Provider for the dependency
 * provider and one for the current-service details screen. get() resolves the former and passes
 * the latter on unresolved to newInstance, which calls the constructor. create builds the factory
 * from the two Providers.
 */
package ru.quararo.services.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesDetailsCurrent;

public final class ScreenServicesCurrentNavigationImpl_Factory implements Factory<ScreenServicesCurrentNavigationImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  /**
   * Passed to the navigation as a Provider, so the details screen is only requested when detail()
   * runs.
   */
  private final Provider<ScreenServicesDetailsCurrent> screenServicesDetailsCurrentProvider;

  public ScreenServicesCurrentNavigationImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesDetailsCurrent> screenServicesDetailsCurrentProvider) {
    this.providerProvider = providerProvider;
    this.screenServicesDetailsCurrentProvider = screenServicesDetailsCurrentProvider;
  }

  public static ScreenServicesCurrentNavigationImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesDetailsCurrent> screenServicesDetailsCurrentProvider) {
    return new ScreenServicesCurrentNavigationImpl_Factory(providerProvider, screenServicesDetailsCurrentProvider);
  }

  public static ScreenServicesCurrentNavigationImpl newInstance(
      ServicesDependencyProvider provider,
      Provider<ScreenServicesDetailsCurrent> screenServicesDetailsCurrent) {
    return new ScreenServicesCurrentNavigationImpl(provider, screenServicesDetailsCurrent);
  }

  @Override
  public ScreenServicesCurrentNavigationImpl get() {
    // The dependency provider is resolved on every call, and each call yields a new navigation
    // that shares the same screen Provider.
    return newInstance(providerProvider.get(), screenServicesDetailsCurrentProvider);
  }
}
