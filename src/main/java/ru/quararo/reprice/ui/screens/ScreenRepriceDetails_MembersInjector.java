/*
 * Implements Dagger's MembersInjector for ScreenRepriceDetails. It holds one Provider per
 * dependency, and injectMembers asks each for a value and writes it into the screen. The status
 * bar color provider goes through the base class's injector. The four fields declared on
 * ScreenRepriceDetails are assigned by static methods here, which can reach them because those
 * fields are protected and this class shares their package.
 */
package ru.quararo.reprice.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.reprice.logic.loaders.LoaderRepriceDetails;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenRepriceDetails_MembersInjector implements MembersInjector<ScreenRepriceDetails> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<AlertsApi> alertsApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<IntentsApi> intentsApiProvider;

  private final Provider<LoaderRepriceDetails> loaderRepriceProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public ScreenRepriceDetails_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<AlertsApi> alertsApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<IntentsApi> intentsApiProvider, Provider<LoaderRepriceDetails> loaderRepriceProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.alertsApiProvider = alertsApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.intentsApiProvider = intentsApiProvider;
    this.loaderRepriceProvider = loaderRepriceProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ScreenRepriceDetails> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<AlertsApi> alertsApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<IntentsApi> intentsApiProvider,
      Provider<LoaderRepriceDetails> loaderRepriceProvider) {
    return new ScreenRepriceDetails_MembersInjector(statusBarColorProvider, alertsApiProvider, trackerApiProvider, intentsApiProvider, loaderRepriceProvider);
  }

  @Override
  public void injectMembers(ScreenRepriceDetails instance) {
    // The base-class field is set first, then the subclass fields; each provider's get() is called
    // once per injectMembers call, at injection time.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectAlertsApi(instance, alertsApiProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
    injectIntentsApi(instance, intentsApiProvider.get());
    injectLoaderReprice(instance, loaderRepriceProvider.get());
  }

  /**
   * Each static injector writes a single field and can be called on its own with a ready value,
   * without the providers held by an instance.
   */
  public static void injectAlertsApi(ScreenRepriceDetails instance, AlertsApi alertsApi) {
    instance.alertsApi = alertsApi;
  }

  public static void injectTrackerApi(ScreenRepriceDetails instance, FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static void injectIntentsApi(ScreenRepriceDetails instance, IntentsApi intentsApi) {
    instance.intentsApi = intentsApi;
  }

  public static void injectLoaderReprice(ScreenRepriceDetails instance,
      LoaderRepriceDetails loaderReprice) {
    instance.loaderReprice = loaderReprice;
  }
}
