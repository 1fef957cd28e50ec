/*
 * A Dagger Factory for ScreenServicesCategoryCommonNavigationImpl. It keeps a Provider for the
 * dependency provider and one for the details screen. get() resolves only the first and passes the
 * second on unresolved, because the navigation constructor takes a Provider and requests the
 * screen itself when details() runs.
 */
package ru.quararo.services.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesDetails;

public final class ScreenServicesCategoryCommonNavigationImpl_Factory implements Factory<ScreenServicesCategoryCommonNavigationImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  /**
   * Handed through as a Provider; it is never called by this factory.
   */
  private final Provider<ScreenServicesDetails> screenServicesDetailsProvider;

  public ScreenServicesCategoryCommonNavigationImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesDetails> screenServicesDetailsProvider) {
    this.providerProvider = providerProvider;
    this.screenServicesDetailsProvider = screenServicesDetailsProvider;
  }

  public static ScreenServicesCategoryCommonNavigationImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesDetails> screenServicesDetailsProvider) {
    return new ScreenServicesCategoryCommonNavigationImpl_Factory(providerProvider, screenServicesDetailsProvider);
  }

  public static ScreenServicesCategoryCommonNavigationImpl newInstance(
      ServicesDependencyProvider provider,
      Provider<ScreenServicesDetails> screenServicesDetails) {
    return new ScreenServicesCategoryCommonNavigationImpl(provider, screenServicesDetails);
  }

  @Override
  public ScreenServicesCategoryCommonNavigationImpl get() {
    // A new navigation is built on each call, with a freshly resolved dependency provider and the
    // same stored screen Provider.
    return newInstance(providerProvider.get(), screenServicesDetailsProvider);
  }
}
