/*
 * Builds RoamingDependencyProviderImpl objects for the dependency graph. The constructor keeps one
 * Provider per dependency, and get() makes a bare instance with newInstance() before assigning its
 * fields through the static methods of RoamingDependencyProviderImpl_MembersInjector. Eleven of
 * the thirteen providers are wrapped with DoubleCheck.lazy, so the instance resolves them on first
 * use and keeps the value; profileApiProvider and servicesDataApiProvider are passed through
 * unwrapped. Because the wrappers are made inside get(), each instance it returns holds its own
 * cached values rather than sharing them with other instances.
 */
package ru.ralrovik.mlk.di.features.roaming;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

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

public final class RoamingDependencyProviderImpl_Factory implements Factory<RoamingDependencyProviderImpl> {
  /**
   * Held unwrapped here; get() turns it into a fresh Lazy for each new instance.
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
   * Stores each argument as given without calling it, so no dependency is built until get() runs
   * and the target later asks for it.
   */
  public RoamingDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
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

  @Override
  public RoamingDependencyProviderImpl get() {
    // The instance starts with every field null; any accessor on it would hit a null field if
    // called before the assignments below.
    RoamingDependencyProviderImpl instance = newInstance();
    // DoubleCheck.lazy makes a wrapper that calls routerProvider once, on its first get(), and
    // returns that same object afterwards, with locking so concurrent first calls still share one
    // value.
    RoamingDependencyProviderImpl_MembersInjector.injectRouter(instance, DoubleCheck.lazy(routerProvider));
    // Passed as the raw Provider, matching the Provider-typed field, so each profileDataApi() call
    // goes back to the binding.
    RoamingDependencyProviderImpl_MembersInjector.injectProfileApi(instance, profileApiProvider);
    RoamingDependencyProviderImpl_MembersInjector.injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    RoamingDependencyProviderImpl_MembersInjector.injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    RoamingDependencyProviderImpl_MembersInjector.injectApiConfigProvider(instance, DoubleCheck.lazy(apiConfigProvider));
    RoamingDependencyProviderImpl_MembersInjector.injectAlertsApi(instance, DoubleCheck.lazy(alertsApiProvider));
    RoamingDependencyProviderImpl_MembersInjector.injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
    RoamingDependencyProviderImpl_MembersInjector.injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
    RoamingDependencyProviderImpl_MembersInjector.injectImagesApi(instance, DoubleCheck.lazy(imagesApiProvider));
    RoamingDependencyProviderImpl_MembersInjector.injectPromoBannerApi(instance, DoubleCheck.lazy(promoBannerApiProvider));
    RoamingDependencyProviderImpl_MembersInjector.injectTopUpApi(instance, DoubleCheck.lazy(topUpApiProvider));
    RoamingDependencyProviderImpl_MembersInjector.injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
    // Like profileApi, the Provider is stored unwrapped to match the field's type.
    RoamingDependencyProviderImpl_MembersInjector.injectServicesDataApi(instance, servicesDataApiProvider);
    // Returned only after all thirteen fields are assigned, so callers of get() never see a
    // half-injected instance.
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor; it takes the providers in the same
   * order and resolves none of them.
   */
  public static RoamingDependencyProviderImpl_Factory create(Provider<FeatureRouter> routerProvider,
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
    return new RoamingDependencyProviderImpl_Factory(routerProvider, profileApiProvider, loadDataStrategySettingsProvider, trackerDataApiProvider, apiConfigProvider, alertsApiProvider, statusBarColorProviderApiProvider, dataApiProvider, imagesApiProvider, promoBannerApiProvider, topUpApiProvider, outerNavigationProvider, servicesDataApiProvider);
  }

  /**
   * Plain constructor call with no injection; a caller using this directly must assign the fields
   * itself, as get() does.
   */
  public static RoamingDependencyProviderImpl newInstance() {
    return new RoamingDependencyProviderImpl();
  }
}
