/*
 * Builds ScreenServicesDetailsCurrentNavigationImpl from two providers held since construction.
 * get() resolves the ServicesDependencyProvider on each call but passes the ScreenServiceIncluded
 * provider itself, so included-services screens are requested later, one per navigation. create
 * wraps the providers in a factory, and newInstance calls the constructor directly when the
 * dependency provider is already at hand.
 */
package ru.quararo.services.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServiceIncluded;

public final class ScreenServicesDetailsCurrentNavigationImpl_Factory implements Factory<ScreenServicesDetailsCurrentNavigationImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  private final Provider<ScreenServiceIncluded> screenServiceIncludedProvider;

  public ScreenServicesDetailsCurrentNavigationImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServiceIncluded> screenServiceIncludedProvider) {
    this.providerProvider = providerProvider;
    this.screenServiceIncludedProvider = screenServiceIncludedProvider;
  }

  @Override
  public ScreenServicesDetailsCurrentNavigationImpl get() {
    // Only the dependency provider is resolved here; the screen Provider is kept unresolved so the
    // constructed navigation can ask it for a new screen on each included() call.
    return newInstance(providerProvider.get(), screenServiceIncludedProvider);
  }

  public static ScreenServicesDetailsCurrentNavigationImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServiceIncluded> screenServiceIncludedProvider) {
    return new ScreenServicesDetailsCurrentNavigationImpl_Factory(providerProvider, screenServiceIncludedProvider);
  }

  public static ScreenServicesDetailsCurrentNavigationImpl newInstance(
      ServicesDependencyProvider provider, Provider<ScreenServiceIncluded> screenServiceIncluded) {
    return new ScreenServicesDetailsCurrentNavigationImpl(provider, screenServiceIncluded);
  }
}
