/*
 * Dagger members injector for the check-address screen, built from five providers and written into
 * the screen's injectable fields. injectMembers fills the fields in a fixed order: the base
 * ScreenFeature status-bar colour provider, then the tracker, the check-address loader, the
 * search-address modal dependency provider and the alerts API. Every dependency except the loader
 * is resolved immediately with get() at injection time. The loader is wrapped with
 * DoubleCheck.lazy, so the screen receives a Lazy that creates the loader on its first get() call
 * and returns that same instance afterwards. Each field also has a public static setter, so a
 * single field can be assigned without running the whole injection.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.di.ui.modals.searchAdress.ModalTariffHomeInternetSearchAddressDependencyProvider;
import ru.quararo.tariffs.logic.loaders.LoaderTariffHomeInternetCheckAddress;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffHomeInternetCheckAddress_MembersInjector implements MembersInjector<ScreenTariffHomeInternetCheckAddress> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<LoaderTariffHomeInternetCheckAddress> loaderCheckAddressProvider;

  private final Provider<ModalTariffHomeInternetSearchAddressDependencyProvider> modalSearchAddressDependencyProvider;

  private final Provider<AlertsApi> alertsApiProvider;

  public ScreenTariffHomeInternetCheckAddress_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<LoaderTariffHomeInternetCheckAddress> loaderCheckAddressProvider,
      Provider<ModalTariffHomeInternetSearchAddressDependencyProvider> modalSearchAddressDependencyProvider,
      Provider<AlertsApi> alertsApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.loaderCheckAddressProvider = loaderCheckAddressProvider;
    this.modalSearchAddressDependencyProvider = modalSearchAddressDependencyProvider;
    this.alertsApiProvider = alertsApiProvider;
  }

  /**
   * The static factory takes the same five providers in the same order as the constructor and
   * simply forwards them.
   */
  public static MembersInjector<ScreenTariffHomeInternetCheckAddress> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<LoaderTariffHomeInternetCheckAddress> loaderCheckAddressProvider,
      Provider<ModalTariffHomeInternetSearchAddressDependencyProvider> modalSearchAddressDependencyProvider,
      Provider<AlertsApi> alertsApiProvider) {
    return new ScreenTariffHomeInternetCheckAddress_MembersInjector(statusBarColorProvider, trackerApiProvider, loaderCheckAddressProvider, modalSearchAddressDependencyProvider, alertsApiProvider);
  }

  @Override
  public void injectMembers(ScreenTariffHomeInternetCheckAddress instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
    // Unlike its siblings, the loader provider is not called here. DoubleCheck.lazy defers
    // creation until the screen first calls get() and caches the result, so one screen sees one
    // loader.
    injectLoaderCheckAddress(instance, DoubleCheck.lazy(loaderCheckAddressProvider));
    injectModalSearchAddressDependencyProvider(instance, modalSearchAddressDependencyProvider.get());
    injectAlertsApi(instance, alertsApiProvider.get());
  }

  public static void injectTrackerApi(ScreenTariffHomeInternetCheckAddress instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  /**
   * Takes a Lazy rather than a loader instance, matching the Lazy-typed field on the screen.
   */
  public static void injectLoaderCheckAddress(ScreenTariffHomeInternetCheckAddress instance,
      Lazy<LoaderTariffHomeInternetCheckAddress> loaderCheckAddress) {
    instance.loaderCheckAddress = loaderCheckAddress;
  }

  public static void injectModalSearchAddressDependencyProvider(
      ScreenTariffHomeInternetCheckAddress instance,
      ModalTariffHomeInternetSearchAddressDependencyProvider modalSearchAddressDependencyProvider) {
    instance.modalSearchAddressDependencyProvider = modalSearchAddressDependencyProvider;
  }

  public static void injectAlertsApi(ScreenTariffHomeInternetCheckAddress instance,
      AlertsApi alertsApi) {
    instance.alertsApi = alertsApi;
  }
}
