/*
 * Dagger factory for ScreenTariffHomeInternetNavigationImpl. It stores a provider of the
 * dependency provider and a provider of the address-check screen. get() resolves only the first of
 * these; the screen provider goes to the navigation unresolved, so that class can obtain a screen
 * on each checkAddress call.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress;

public final class ScreenTariffHomeInternetNavigationImpl_Factory implements Factory<ScreenTariffHomeInternetNavigationImpl> {
  private final Provider<TariffsDependencyProvider> providerProvider;

  /**
   * Handed over as a provider and never dereferenced in this factory.
   */
  private final Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddressProvider;

  public ScreenTariffHomeInternetNavigationImpl_Factory(
      Provider<TariffsDependencyProvider> providerProvider,
      Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddressProvider) {
    this.providerProvider = providerProvider;
    this.screenCheckAddressProvider = screenCheckAddressProvider;
  }

  @Override
  public ScreenTariffHomeInternetNavigationImpl get() {
    // Each call yields a new navigation object, and all of them share the same address-check
    // screen provider.
    return newInstance(providerProvider.get(), screenCheckAddressProvider);
  }

  public static ScreenTariffHomeInternetNavigationImpl_Factory create(
      Provider<TariffsDependencyProvider> providerProvider,
      Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddressProvider) {
    return new ScreenTariffHomeInternetNavigationImpl_Factory(providerProvider, screenCheckAddressProvider);
  }

  /**
   * Direct construction path for a caller that already holds the dependency provider.
   */
  public static ScreenTariffHomeInternetNavigationImpl newInstance(
      TariffsDependencyProvider provider,
      Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddress) {
    return new ScreenTariffHomeInternetNavigationImpl(provider, screenCheckAddress);
  }
}
