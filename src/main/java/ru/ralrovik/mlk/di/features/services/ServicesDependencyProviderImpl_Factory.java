/*
 * Dagger factory for ServicesDependencyProviderImpl. It keeps one javax Provider per dependency,
 * and each get() wraps every provider in DoubleCheck.lazy before passing the set to the
 * constructor. The built object thus receives lazy handles, and no dependency is created while the
 * factory runs. Because the wrapping happens inside get(), two objects built by the same factory
 * hold separate Lazy handles and cache independently; whether they share instances depends on how
 * the providers themselves are scoped. The static create builds the factory from providers, and
 * the static newInstance skips the factory when Lazy handles already exist.
 */
package ru.ralrovik.mlk.di.features.services;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.BalanceApi;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.features.api.RatingApi;
import ru.quararo.components.features.api.agenteve.AgentEveApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.ui.navigation.ServicesOuterNavigation;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;

public final class ServicesDependencyProviderImpl_Factory implements Factory<ServicesDependencyProviderImpl> {
  /**
   * There is one provider per constructor dependency, declared in the same order as the
   * constructor's parameters. Each is only stored here and is first asked for a value when its
   * matching Lazy is resolved.
   */
  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<FeatureRouter> routerProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<ServicesOuterNavigation> outerNavigationProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<SpStorageApi> spStorageApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<IntentsApi> intentsApiProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<ZkzApi> zkzApiProvider;

  private final Provider<AgentEveApi> agentEveApiProvider;

  private final Provider<AlertsApi> alertsApiProvider;

  private final Provider<PersonalAccountApi> personalAccountApiProvider;

  private final Provider<BalanceApi> balanceApiProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  private final Provider<RatingApi> ratingApiProvider;

  private final Provider<FeatureRoamingPresentationApi> roamingApiProvider;

  /**
   * Stores the twenty-two providers without calling any of them, so creating the factory never
   * triggers dependency creation.
   */
  public ServicesDependencyProviderImpl_Factory(
      Provider<NavigationController> navigationControllerProvider,
      Provider<FeatureRouter> routerProvider, Provider<AppConfigProvider> appConfigProvider,
      Provider<ApiConfigProvider> apiConfigProvider,
      Provider<ServicesOuterNavigation> outerNavigationProvider,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<SpStorageApi> spStorageApiProvider, Provider<DataApi> dataApiProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<IntentsApi> intentsApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<ZkzApi> zkzApiProvider, Provider<AgentEveApi> agentEveApiProvider,
      Provider<AlertsApi> alertsApiProvider,
      Provider<PersonalAccountApi> personalAccountApiProvider,
      Provider<BalanceApi> balanceApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider,
      Provider<RatingApi> ratingApiProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider) {
    // Plain field assignments whose order does not matter, since no provider is invoked.
    this.navigationControllerProvider = navigationControllerProvider;
    this.routerProvider = routerProvider;
    this.appConfigProvider = appConfigProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.outerNavigationProvider = outerNavigationProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.spStorageApiProvider = spStorageApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.intentsApiProvider = intentsApiProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.zkzApiProvider = zkzApiProvider;
    this.agentEveApiProvider = agentEveApiProvider;
    this.alertsApiProvider = alertsApiProvider;
    this.personalAccountApiProvider = personalAccountApiProvider;
    this.balanceApiProvider = balanceApiProvider;
    this.storiesPresentationApiProvider = storiesPresentationApiProvider;
    this.ratingApiProvider = ratingApiProvider;
    this.roamingApiProvider = roamingApiProvider;
  }

  @Override
  public ServicesDependencyProviderImpl get() {
    // DoubleCheck.lazy gives a Lazy that calls the provider's get() at most once, guarded by
    // double-checked locking, and returns that value afterwards. Argument order must follow the
    // constructor's parameter order. Since every parameter has a distinct generic type, a
    // misplaced argument fails to compile rather than wiring the wrong dependency.
    return newInstance(DoubleCheck.lazy(navigationControllerProvider), DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(appConfigProvider), DoubleCheck.lazy(apiConfigProvider), DoubleCheck.lazy(outerNavigationProvider), DoubleCheck.lazy(appConfigApiProvider), DoubleCheck.lazy(trackerApiProvider), DoubleCheck.lazy(profileApiProvider), DoubleCheck.lazy(spStorageApiProvider), DoubleCheck.lazy(dataApiProvider), DoubleCheck.lazy(imagesApiProvider), DoubleCheck.lazy(intentsApiProvider), DoubleCheck.lazy(loadDataStrategySettingsProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider), DoubleCheck.lazy(zkzApiProvider), DoubleCheck.lazy(agentEveApiProvider), DoubleCheck.lazy(alertsApiProvider), DoubleCheck.lazy(personalAccountApiProvider), DoubleCheck.lazy(balanceApiProvider), DoubleCheck.lazy(storiesPresentationApiProvider), DoubleCheck.lazy(ratingApiProvider), DoubleCheck.lazy(roamingApiProvider));
  }

  /**
   * Static entry point equivalent to the constructor; it takes the providers in the same order and
   * calls nothing on them.
   */
  public static ServicesDependencyProviderImpl_Factory create(
      Provider<NavigationController> navigationControllerProvider,
      Provider<FeatureRouter> routerProvider, Provider<AppConfigProvider> appConfigProvider,
      Provider<ApiConfigProvider> apiConfigProvider,
      Provider<ServicesOuterNavigation> outerNavigationProvider,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<SpStorageApi> spStorageApiProvider, Provider<DataApi> dataApiProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<IntentsApi> intentsApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<ZkzApi> zkzApiProvider, Provider<AgentEveApi> agentEveApiProvider,
      Provider<AlertsApi> alertsApiProvider,
      Provider<PersonalAccountApi> personalAccountApiProvider,
      Provider<BalanceApi> balanceApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider,
      Provider<RatingApi> ratingApiProvider,
      Provider<FeatureRoamingPresentationApi> roamingApiProvider) {
    return new ServicesDependencyProviderImpl_Factory(navigationControllerProvider, routerProvider, appConfigProvider, apiConfigProvider, outerNavigationProvider, appConfigApiProvider, trackerApiProvider, profileApiProvider, spStorageApiProvider, dataApiProvider, imagesApiProvider, intentsApiProvider, loadDataStrategySettingsProvider, statusBarColorProviderApiProvider, zkzApiProvider, agentEveApiProvider, alertsApiProvider, personalAccountApiProvider, balanceApiProvider, storiesPresentationApiProvider, ratingApiProvider, roamingApiProvider);
  }

  /**
   * Builds the object straight from Lazy handles, bypassing the providers and the DoubleCheck
   * wrapping. Whatever caching the passed Lazies do is all the object gets.
   */
  public static ServicesDependencyProviderImpl newInstance(
      Lazy<NavigationController> navigationController, Lazy<FeatureRouter> router,
      Lazy<AppConfigProvider> appConfigProvider, Lazy<ApiConfigProvider> apiConfigProvider,
      Lazy<ServicesOuterNavigation> outerNavigation, Lazy<AppConfigApi> appConfigApi,
      Lazy<FeatureTrackerDataApi> trackerApi, Lazy<FeatureProfileDataApi> profileApi,
      Lazy<SpStorageApi> spStorageApi, Lazy<DataApi> dataApi, Lazy<ImagesApi> imagesApi,
      Lazy<IntentsApi> intentsApi, Lazy<LoadDataStrategySettings> loadDataStrategySettings,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi, Lazy<ZkzApi> zkzApi,
      Lazy<AgentEveApi> agentEveApi, Lazy<AlertsApi> alertsApi,
      Lazy<PersonalAccountApi> personalAccountApi, Lazy<BalanceApi> balanceApi,
      Lazy<FeatureStoriesPresentationApi> storiesPresentationApi, Lazy<RatingApi> ratingApi,
      Lazy<FeatureRoamingPresentationApi> roamingApi) {
    // Passes the handles in constructor order without resolving any of them. An error while
    // creating a dependency therefore appears only later, at the accessor that first needs it.
    return new ServicesDependencyProviderImpl(navigationController, router, appConfigProvider, apiConfigProvider, outerNavigation, appConfigApi, trackerApi, profileApi, spStorageApi, dataApi, imagesApi, intentsApi, loadDataStrategySettings, statusBarColorProviderApi, zkzApi, agentEveApi, alertsApi, personalAccountApi, balanceApi, storiesPresentationApi, ratingApi, roamingApi);
  }
}
