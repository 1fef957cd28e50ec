/*
 * Dagger members injector for the check-address result screen. It holds providers for the
 * status-bar colour provider and the tracker. On injectMembers it takes one instance from each
 * provider and writes it into the screen. The base ScreenFeature field is set first through
 * ScreenFeature_MembersInjector, then the screen's own trackerApi field.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffHomeInternetCheckAddressResult_MembersInjector implements MembersInjector<ScreenTariffHomeInternetCheckAddressResult> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  public ScreenTariffHomeInternetCheckAddressResult_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerApiProvider = trackerApiProvider;
  }

  public static MembersInjector<ScreenTariffHomeInternetCheckAddressResult> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    return new ScreenTariffHomeInternetCheckAddressResult_MembersInjector(statusBarColorProvider, trackerApiProvider);
  }

  @Override
  public void injectMembers(ScreenTariffHomeInternetCheckAddressResult instance) {
    // get() is called on every injection, so the provider's scoping decides whether screens share
    // an instance.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
  }

  /**
   * Writes the protected field directly, which compiles because the injector sits in the same
   * package as the screen.
   */
  public static void injectTrackerApi(ScreenTariffHomeInternetCheckAddressResult instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }
}
