/*
 * Builds ScreenTariffHomeInternetCheckAddressNavigationImpl objects for Dagger from three stored
 * providers. Each get() resolves only the dependency provider. The result-screen and
 * options-screen providers are handed through unresolved, so the navigation object receives
 * providers rather than screen instances. create and the constructor only store the providers.
 * newInstance is the direct construction path that both get() and outside callers can use.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddressResult;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetOptions;

public final class ScreenTariffHomeInternetCheckAddressNavigationImpl_Factory implements Factory<ScreenTariffHomeInternetCheckAddressNavigationImpl> {
  /**
   * Dereferenced on every get() call, unlike the two screen providers below, which are passed on
   * as they are.
   */
  private final Provider<TariffsDependencyProvider> providerProvider;

  private final Provider<ScreenTariffHomeInternetCheckAddressResult> screenResultProvider;

  private final Provider<ScreenTariffHomeInternetOptions> screenHomeInternetOptionsProvider;

  public ScreenTariffHomeInternetCheckAddressNavigationImpl_Factory(
      Provider<TariffsDependencyProvider> providerProvider,
      Provider<ScreenTariffHomeInternetCheckAddressResult> screenResultProvider,
      Provider<ScreenTariffHomeInternetOptions> screenHomeInternetOptionsProvider) {
    this.providerProvider = providerProvider;
    this.screenResultProvider = screenResultProvider;
    this.screenHomeInternetOptionsProvider = screenHomeInternetOptionsProvider;
  }

  @Override
  public ScreenTariffHomeInternetCheckAddressNavigationImpl get() {
    // A new navigation object is built on each call and nothing is cached here, but every object
    // built by this factory shares the same two screen providers.
    return newInstance(providerProvider.get(), screenResultProvider, screenHomeInternetOptionsProvider);
  }

  /**
   * Static entry point equivalent to the constructor; it just wraps the three providers.
   */
  public static ScreenTariffHomeInternetCheckAddressNavigationImpl_Factory create(
      Provider<TariffsDependencyProvider> providerProvider,
      Provider<ScreenTariffHomeInternetCheckAddressResult> screenResultProvider,
      Provider<ScreenTariffHomeInternetOptions> screenHomeInternetOptionsProvider) {
    return new ScreenTariffHomeInternetCheckAddressNavigationImpl_Factory(providerProvider, screenResultProvider, screenHomeInternetOptionsProvider);
  }

  /**
   * Lets a caller that already holds a TariffsDependencyProvider build the navigation without
   * going through a provider for it.
   */
  public static ScreenTariffHomeInternetCheckAddressNavigationImpl newInstance(
      TariffsDependencyProvider provider,
      Provider<ScreenTariffHomeInternetCheckAddressResult> screenResult,
      Provider<ScreenTariffHomeInternetOptions> screenHomeInternetOptions) {
    return new ScreenTariffHomeInternetCheckAddressNavigationImpl(provider, screenResult, screenHomeInternetOptions);
  }
}
