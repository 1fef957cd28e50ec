/*
 * Dagger factory for ScreenTariffHomeInternetOptionsNavigationImpl, built from a single provider
 * of TariffsDependencyProvider that is resolved on each get().
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;

public final class ScreenTariffHomeInternetOptionsNavigationImpl_Factory implements Factory<ScreenTariffHomeInternetOptionsNavigationImpl> {
  private final Provider<TariffsDependencyProvider> providerProvider;

  public ScreenTariffHomeInternetOptionsNavigationImpl_Factory(
      Provider<TariffsDependencyProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenTariffHomeInternetOptionsNavigationImpl get() {
    // Builds a new navigation per call; nothing is cached between calls.
    return newInstance(providerProvider.get());
  }

  public static ScreenTariffHomeInternetOptionsNavigationImpl_Factory create(
      Provider<TariffsDependencyProvider> providerProvider) {
    return new ScreenTariffHomeInternetOptionsNavigationImpl_Factory(providerProvider);
  }

  /**
   * Constructs the navigation directly from an already resolved dependency provider.
   */
  public static ScreenTariffHomeInternetOptionsNavigationImpl newInstance(
      TariffsDependencyProvider provider) {
    return new ScreenTariffHomeInternetOptionsNavigationImpl(provider);
  }
}
