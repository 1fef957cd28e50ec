/*
 * Supplies ScreenServicesRouterDetailsNavigationImpl instances through Dagger's Factory interface.
 * The factory holds three providers, and create only wraps them. Each get call resolves the
 * ServicesDependencyProvider at once but hands the two screen providers on unresolved, so the
 * navigation object decides when screens are obtained. newInstance is the one construction path,
 * used by get and by any caller that already has the dependency.
 */
package ru.quararo.services.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesDetails;
import ru.quararo.services.ui.screens.ScreenServicesDetailsCurrent;

public final class ScreenServicesRouterDetailsNavigationImpl_Factory implements Factory<ScreenServicesRouterDetailsNavigationImpl> {
  /**
   * Resolved on every get call; it is the only constructor argument taken eagerly.
   */
  private final Provider<ServicesDependencyProvider> providerProvider;

  private final Provider<ScreenServicesDetailsCurrent> screenServicesDetailsCurrentProvider;

  private final Provider<ScreenServicesDetails> screenServicesDetailsProvider;

  public ScreenServicesRouterDetailsNavigationImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesDetailsCurrent> screenServicesDetailsCurrentProvider,
      Provider<ScreenServicesDetails> screenServicesDetailsProvider) {
    this.providerProvider = providerProvider;
    this.screenServicesDetailsCurrentProvider = screenServicesDetailsCurrentProvider;
    this.screenServicesDetailsProvider = screenServicesDetailsProvider;
  }

  public static ScreenServicesRouterDetailsNavigationImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<ScreenServicesDetailsCurrent> screenServicesDetailsCurrentProvider,
      Provider<ScreenServicesDetails> screenServicesDetailsProvider) {
    return new ScreenServicesRouterDetailsNavigationImpl_Factory(providerProvider, screenServicesDetailsCurrentProvider, screenServicesDetailsProvider);
  }

  /**
   * Takes the dependency as a value but the screens as Provider objects, matching the constructor
   * of the built class.
   */
  public static ScreenServicesRouterDetailsNavigationImpl newInstance(
      ServicesDependencyProvider provider,
      Provider<ScreenServicesDetailsCurrent> screenServicesDetailsCurrent,
      Provider<ScreenServicesDetails> screenServicesDetails) {
    return new ScreenServicesRouterDetailsNavigationImpl(provider, screenServicesDetailsCurrent, screenServicesDetails);
  }

  @Override
  public ScreenServicesRouterDetailsNavigationImpl get() {
    // The screen providers are passed as Provider objects rather than screens, so no screen is
    // obtained until the navigation object calls get on one.
    return newInstance(providerProvider.get(), screenServicesDetailsCurrentProvider, screenServicesDetailsProvider);
  }
}
