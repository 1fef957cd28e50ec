/*
 * Fills the injectable fields of an already built ScreenServicesDetails from seven Provider
 * instances that are held from construction on. The status bar color field goes through
 * ScreenFeature_MembersInjector. The loader, tracker, profile data, images, top-up and alerts
 * fields are written by this class's own static helpers, and the loader, tracker and images
 * helpers are separate from the ones for ScreenServicesDetailsCurrent. Each injectMembers call
 * asks every provider once.
 */
package ru.quararo.services.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.loaders.LoaderServiceDetailedWithAlerts;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenServicesDetails_MembersInjector implements MembersInjector<ScreenServicesDetails> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<LoaderServiceDetailedWithAlerts> loaderProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  private final Provider<AlertsApi> alertsApiProvider;

  /**
   * Only stores the providers and calls none of them. The order differs from the sibling injector:
   * the loader comes second, before the tracker.
   */
  public ScreenServicesDetails_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderServiceDetailedWithAlerts> loaderProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<TopUpApi> topUpApiProvider,
      Provider<AlertsApi> alertsApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.loaderProvider = loaderProvider;
    this.trackerProvider = trackerProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.alertsApiProvider = alertsApiProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; two providers of the same
   * type swapped here would fill the wrong field without a compile error.
   */
  public static MembersInjector<ScreenServicesDetails> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderServiceDetailedWithAlerts> loaderProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<TopUpApi> topUpApiProvider,
      Provider<AlertsApi> alertsApiProvider) {
    return new ScreenServicesDetails_MembersInjector(statusBarColorProvider, loaderProvider, trackerProvider, profileDataApiProvider, imagesApiProvider, topUpApiProvider, alertsApiProvider);
  }

  /**
   * Status bar color is set first, then the six fields declared for this screen in the order
   * below. A provider that throws stops the sequence and leaves the later fields untouched.
   */
  @Override
  public void injectMembers(ScreenServicesDetails instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectProfileDataApi(instance, profileDataApiProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectTopUpApi(instance, topUpApiProvider.get());
    injectAlertsApi(instance, alertsApiProvider.get());
  }

  /**
   * Takes a LoaderServiceDetailedWithAlerts, a different loader type from the one the
   * current-details screen receives.
   */
  public static void injectLoader(ScreenServicesDetails instance,
      LoaderServiceDetailedWithAlerts loader) {
    instance.loader = loader;
  }

  /**
   * Assigns the tracker directly and passes a null through unchanged.
   */
  public static void injectTracker(ScreenServicesDetails instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  /**
   * Only this screen receives the profile data API; the current-details injector has no matching
   * provider.
   */
  public static void injectProfileDataApi(ScreenServicesDetails instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectImagesApi(ScreenServicesDetails instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectTopUpApi(ScreenServicesDetails instance, TopUpApi topUpApi) {
    instance.topUpApi = topUpApi;
  }

  public static void injectAlertsApi(ScreenServicesDetails instance, AlertsApi alertsApi) {
    instance.alertsApi = alertsApi;
  }
}
