/*
 * Dagger factory for ScreenTariffControfferPreviewNavigationImpl. It keeps a Provider for the
 * dependency provider and a Provider for the tariff detail screen. On get() it resolves only the
 * first of these and passes the detail-screen Provider on unresolved, because the navigation class
 * takes a Provider and asks it for a screen each time it opens one.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;

public final class ScreenTariffControfferPreviewNavigationImpl_Factory implements Factory<ScreenTariffControfferPreviewNavigationImpl> {
  /**
   * Holds a Provider of TariffsDependencyProvider, resolved on each get().
   */
  private final Provider<TariffsDependencyProvider> providerProvider;

  /**
   * Passed on as it is, since the navigation class asks it for a screen on each next().
   */
  private final Provider<ScreenTariffDetail> screenTariffDetailProvider;

  public ScreenTariffControfferPreviewNavigationImpl_Factory(
      Provider<TariffsDependencyProvider> providerProvider,
      Provider<ScreenTariffDetail> screenTariffDetailProvider) {
    this.providerProvider = providerProvider;
    this.screenTariffDetailProvider = screenTariffDetailProvider;
  }

  @Override
  public ScreenTariffControfferPreviewNavigationImpl get() {
    // A new instance is made on each call; only providerProvider is resolved here.
    return newInstance(providerProvider.get(), screenTariffDetailProvider);
  }

  public static ScreenTariffControfferPreviewNavigationImpl_Factory create(
      Provider<TariffsDependencyProvider> providerProvider,
      Provider<ScreenTariffDetail> screenTariffDetailProvider) {
    return new ScreenTariffControfferPreviewNavigationImpl_Factory(providerProvider, screenTariffDetailProvider);
  }

  /**
   * Builds an instance from a ready dependency provider and a detail-screen Provider.
   */
  public static ScreenTariffControfferPreviewNavigationImpl newInstance(
      TariffsDependencyProvider provider, Provider<ScreenTariffDetail> screenTariffDetail) {
    return new ScreenTariffControfferPreviewNavigationImpl(provider, screenTariffDetail);
  }
}
