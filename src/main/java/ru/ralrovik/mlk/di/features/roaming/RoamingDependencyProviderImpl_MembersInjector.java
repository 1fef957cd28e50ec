/*
 * Assigns the injected fields of an existing RoamingDependencyProviderImpl. injectMembers reads
 * the thirteen stored Providers, wraps eleven of them in DoubleCheck.lazy and passes each through
 * one static inject method per field. RoamingDependencyProviderImpl_Factory.get() calls those same
 * static methods, so both creation and later injection write the fields through one set of
 * assignments. Each method writes a protected field directly, which compiles only because this
 * class sits in the same package as the target.
 */
package ru.ralrovik.mlk.di.features.roaming;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.roaming.ui.navigation.RoamingOuterNavigation;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class RoamingDependencyProviderImpl_MembersInjector implements MembersInjector<RoamingDependencyProviderImpl> {
  /**
   * Held unresolved; nothing is taken from it until the target instance calls get() on the Lazy
   * built from it.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<FeatureTrackerDataApi> trackerDataApiProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<AlertsApi> alertsApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeaturePromoBannerPresentationApi> promoBannerApiProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  private final Provider<RoamingOuterNavigation> outerNavigationProvider;

  private final Provider<FeatureServicesDataApi> servicesDataApiProvider;

  /**
   * Only stores its arguments; no Provider is called during construction.
   */
  public RoamingDependencyProviderImpl_MembersInjector(Provider<FeatureRouter> routerProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<ApiConfigProvider> apiConfigProvider, Provider<AlertsApi> alertsApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<FeaturePromoBannerPresentationApi> promoBannerApiProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<RoamingOuterNavigation> outerNavigationProvider,
      Provider<FeatureServicesDataApi> servicesDataApiProvider) {
    this.routerProvider = routerProvider;
    this.profileApiProvider = profileApiProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.trackerDataApiProvider = trackerDataApiProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.alertsApiProvider = alertsApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.promoBannerApiProvider = promoBannerApiProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.outerNavigationProvider = outerNavigationProvider;
    this.servicesDataApiProvider = servicesDataApiProvider;
  }

  /**
   * Forwards to the constructor with the same parameter order and returns the result typed as a
   * MembersInjector.
   */
  public static MembersInjector<RoamingDependencyProviderImpl> create(
      Provider<FeatureRouter> routerProvider, Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<ApiConfigProvider> apiConfigProvider, Provider<AlertsApi> alertsApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<FeaturePromoBannerPresentationApi> promoBannerApiProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<RoamingOuterNavigation> outerNavigationProvider,
      Provider<FeatureServicesDataApi> servicesDataApiProvider) {
    return new RoamingDependencyProviderImpl_MembersInjector(routerProvider, profileApiProvider, loadDataStrategySettingsProvider, trackerDataApiProvider, apiConfigProvider, alertsApiProvider, statusBarColorProviderApiProvider, dataApiProvider, imagesApiProvider, promoBannerApiProvider, topUpApiProvider, outerNavigationProvider, servicesDataApiProvider);
  }

  @Override
  public void injectMembers(RoamingDependencyProviderImpl instance) {
    // Each call builds a new DoubleCheck wrapper, so injecting the same instance twice replaces
    // its Lazy fields with fresh ones and drops any values already cached.
    injectRouter(instance, DoubleCheck.lazy(routerProvider));
    // Left as a Provider because the target field is declared as a Provider, not a Lazy.
    injectProfileApi(instance, profileApiProvider);
    // The order of these calls has no effect on the result: each writes a distinct field and none
    // resolves its dependency.
    injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    injectApiConfigProvider(instance, DoubleCheck.lazy(apiConfigProvider));
    injectAlertsApi(instance, DoubleCheck.lazy(alertsApiProvider));
    injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
    injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
    injectImagesApi(instance, DoubleCheck.lazy(imagesApiProvider));
    injectPromoBannerApi(instance, DoubleCheck.lazy(promoBannerApiProvider));
    injectTopUpApi(instance, DoubleCheck.lazy(topUpApiProvider));
    injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
    injectServicesDataApi(instance, servicesDataApiProvider);
  }

  /**
   * Assigns the Lazy as given, with no null check, so a null argument surfaces only when router()
   * or appContext() later calls get() on it.
   */
  public static void injectRouter(RoamingDependencyProviderImpl instance,
      Lazy<FeatureRouter> router) {
    instance.router = router;
  }

  /**
   * Takes a Provider, not a Lazy, so each profileDataApi() call reaches the binding afresh.
   */
  public static void injectProfileApi(RoamingDependencyProviderImpl instance,
      Provider<FeatureProfileDataApi> profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectLoadDataStrategySettings(RoamingDependencyProviderImpl instance,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings) {
    instance.loadDataStrategySettings = loadDataStrategySettings;
  }

  public static void injectTrackerDataApi(RoamingDependencyProviderImpl instance,
      Lazy<FeatureTrackerDataApi> trackerDataApi) {
    instance.trackerDataApi = trackerDataApi;
  }

  public static void injectApiConfigProvider(RoamingDependencyProviderImpl instance,
      Lazy<ApiConfigProvider> apiConfigProvider) {
    instance.apiConfigProvider = apiConfigProvider;
  }

  public static void injectAlertsApi(RoamingDependencyProviderImpl instance,
      Lazy<AlertsApi> alertsApi) {
    instance.alertsApi = alertsApi;
  }

  /**
   * The same Lazy serves both statusBarColorApi() and screenResultNewDesignDependencyProvider(),
   * so both see one cached object per instance.
   */
  public static void injectStatusBarColorProviderApi(RoamingDependencyProviderImpl instance,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi) {
    instance.statusBarColorProviderApi = statusBarColorProviderApi;
  }

  public static void injectDataApi(RoamingDependencyProviderImpl instance, Lazy<DataApi> dataApi) {
    instance.dataApi = dataApi;
  }

  public static void injectImagesApi(RoamingDependencyProviderImpl instance,
      Lazy<ImagesApi> imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectPromoBannerApi(RoamingDependencyProviderImpl instance,
      Lazy<FeaturePromoBannerPresentationApi> promoBannerApi) {
    instance.promoBannerApi = promoBannerApi;
  }

  public static void injectTopUpApi(RoamingDependencyProviderImpl instance,
      Lazy<TopUpApi> topUpApi) {
    instance.topUpApi = topUpApi;
  }

  public static void injectOuterNavigation(RoamingDependencyProviderImpl instance,
      Lazy<RoamingOuterNavigation> outerNavigation) {
    // The outer navigation object is resolved only when outerNavigation() is first called, then
    // reused for that instance.
    instance.outerNavigation = outerNavigation;
  }

  /**
   * Like injectProfileApi, keeps the raw Provider so servicesDataApi() asks it again on each call.
   */
  public static void injectServicesDataApi(RoamingDependencyProviderImpl instance,
      Provider<FeatureServicesDataApi> servicesDataApi) {
    instance.servicesDataApi = servicesDataApi;
  }
}
