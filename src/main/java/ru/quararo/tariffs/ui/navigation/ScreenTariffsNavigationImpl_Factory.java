/*
 * Dagger factory for ScreenTariffsNavigationImpl. It stores providers for the dependency provider,
 * the detail screen and the tariffs screen. get() resolves only the dependency provider; the two
 * screen providers reach the navigation unresolved, so that class can take a fresh screen from
 * them on each tariff or carousels call.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;
import ru.quararo.tariffs.ui.screens.ScreenTariffs;

public final class ScreenTariffsNavigationImpl_Factory implements Factory<ScreenTariffsNavigationImpl> {
  private final Provider<TariffsDependencyProvider> providerProvider;

  private final Provider<ScreenTariffDetail> screenDetailProvider;

  private final Provider<ScreenTariffs> screenTariffsProvider;

  public ScreenTariffsNavigationImpl_Factory(
      Provider<TariffsDependencyProvider> providerProvider,
      Provider<ScreenTariffDetail> screenDetailProvider, Provider<ScreenTariffs> screenTariffsProvider) {
    this.providerProvider = providerProvider;
    this.screenDetailProvider = screenDetailProvider;
    this.screenTariffsProvider = screenTariffsProvider;
  }

  @Override
  public ScreenTariffsNavigationImpl get() {
    // A new navigation per call, with the detail and tariffs screen providers shared among all of
    // them.
    return newInstance(providerProvider.get(), screenDetailProvider, screenTariffsProvider);
  }

  public static ScreenTariffsNavigationImpl_Factory create(
      Provider<TariffsDependencyProvider> providerProvider,
      Provider<ScreenTariffDetail> screenDetailProvider, Provider<ScreenTariffs> screenTariffsProvider) {
    return new ScreenTariffsNavigationImpl_Factory(providerProvider, screenDetailProvider, screenTariffsProvider);
  }

  /**
   * Direct construction path for callers that already hold a TariffsDependencyProvider.
   */
  public static ScreenTariffsNavigationImpl newInstance(TariffsDependencyProvider provider,
      Provider<ScreenTariffDetail> screenDetail, Provider<ScreenTariffs> screenTariffs) {
    return new ScreenTariffsNavigationImpl(provider, screenDetail, screenTariffs);
  }
}
