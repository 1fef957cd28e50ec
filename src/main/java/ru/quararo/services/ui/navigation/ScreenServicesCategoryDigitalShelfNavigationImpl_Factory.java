/*
 * A Dagger Factory for ScreenServicesCategoryDigitalShelfNavigationImpl. It keeps a Provider for
 * the dependency provider and one for the offer details screen. get() resolves the dependency
 * provider and passes the screen Provider through untouched, so the offer screen is only requested
 * when details() opens it. create and newInstance are static shortcuts to the factory and
 * navigation constructors.
 */
package ru.quararo.services.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesOfferDetails;

public final class ScreenServicesCategoryDigitalShelfNavigationImpl_Factory implements Factory<ScreenServicesCategoryDigitalShelfNavigationImpl> {
  private final Provider<ServicesDependencyProvider> providerProvider;

  /**
   * Stored only to be passed on; this factory never calls get() on it.
   */
  private final Provider<ScreenServicesOfferDetails> screenServicesOfferDetailsProvider;

  public ScreenServicesCategoryDigitalShelfNavigationImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesOfferDetails> screenServicesOfferDetailsProvider) {
    this.providerProvider = providerProvider;
    this.screenServicesOfferDetailsProvider = screenServicesOfferDetailsProvider;
  }

  public static ScreenServicesCategoryDigitalShelfNavigationImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesOfferDetails> screenServicesOfferDetailsProvider) {
    return new ScreenServicesCategoryDigitalShelfNavigationImpl_Factory(providerProvider, screenServicesOfferDetailsProvider);
  }

  public static ScreenServicesCategoryDigitalShelfNavigationImpl newInstance(
      ServicesDependencyProvider provider,
      Provider<ScreenServicesOfferDetails> screenServicesOfferDetails) {
    return new ScreenServicesCategoryDigitalShelfNavigationImpl(provider, screenServicesOfferDetails);
  }

  @Override
  public ScreenServicesCategoryDigitalShelfNavigationImpl get() {
    // Each call resolves the dependency provider again and creates a new navigation, so get()
    // returns a distinct instance every time.
    return newInstance(providerProvider.get(), screenServicesOfferDetailsProvider);
  }
}
