/*
 * Dagger factory for ScreenTariffHomeInternetCheckAddressResultNavigationImpl, built from a single
 * provider of TariffsDependencyProvider. That provider is resolved afresh on each get() and passed
 * to newInstance.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffHomeInternetCheckAddressResultNavigationImpl_Factory implements Factory<ScreenTariffHomeInternetCheckAddressResultNavigationImpl> {
  private final Provider<TariffsDependencyProvider> providerProvider;

  public ScreenTariffHomeInternetCheckAddressResultNavigationImpl_Factory(
      Provider<TariffsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenTariffHomeInternetCheckAddressResultNavigationImpl get() {
    // Each call builds a new navigation object; the factory keeps no instance.
    return newInstance(providerProvider.get());
  }

  public static ScreenTariffHomeInternetCheckAddressResultNavigationImpl_Factory create(
      Provider<TariffsDependencyProvider> providerProvider) {
    return new ScreenTariffHomeInternetCheckAddressResultNavigationImpl_Factory(providerProvider);
  }

  /**
   * Builds the navigation directly from a TariffsDependencyProvider the caller already has,
   * skipping the provider lookup.
   */
  public static ScreenTariffHomeInternetCheckAddressResultNavigationImpl newInstance(
      TariffsDependencyProvider provider) {
    return new ScreenTariffHomeInternetCheckAddressResultNavigationImpl(provider);
  }
}
