/*
 * Builds TariffsDependencyProviderImpl instances for the injection graph from sixteen Providers,
 * one per constructor dependency. The component obtains the factory through create(). Each get()
 * then wraps every provider in a DoubleCheck.lazy handle and passes them, in constructor order, to
 * newInstance(). These handles are new on each get(), so every provider instance caches its own
 * resolutions, while the Provider fields are shared by all of them. The static newInstance() also
 * builds an instance from ready-made Lazy handles without going through the factory.
 */
package ru.ralrovik.mlk.di.features.tariffs;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.RatingApi;
import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.api.FeatureMegaFamilyDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.api.FeatureRemaindersDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.ui.navigation.TariffsOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * Holds no state beyond the providers, so one factory can serve any number of get() calls, each
 * producing an independent provider instance with its own caches.
 */
public final class TariffsDependencyProviderImpl_Factory implements Factory<TariffsDependencyProviderImpl> {
  /**
   * Kept as Provider rather than a resolved value, so holding the factory creates nothing. Each
   * provider is only invoked through the Lazy wrapper it is given in get().
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<TariffsOuterNavigation> outerNavigationProvider;

  private final Provider<BannerApi> bannerApiProvider;

  private final Provider<AlertsApi> alertsApiProvider;

  private final Provider<WidgetTariffApi> widgetTariffApiProvider;

  private final Provider<FeatureMegaFamilyDataApi> megaFamilyDataApiProvider;

  private final Provider<RatingApi> ratingApiProvider;

  private final Provider<FeatureRemaindersDataApi> remaindersDataApiProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesDataApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  /**
   * Only stores the sixteen providers; nothing behind them is resolved until one of the resulting
   * Lazy handles is read.
   */
  public TariffsDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<TariffsOuterNavigation> outerNavigationProvider,
      Provider<BannerApi> bannerApiProvider, Provider<AlertsApi> alertsApiProvider,
      Provider<WidgetTariffApi> widgetTariffApiProvider,
      Provider<FeatureMegaFamilyDataApi> megaFamilyDataApiProvider,
      Provider<RatingApi> ratingApiProvider,
      Provider<FeatureRemaindersDataApi> remaindersDataApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesDataApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider, Provider<ApiConfigProvider> apiConfigProvider) {
    this.routerProvider = routerProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.profileApiProvider = profileApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.outerNavigationProvider = outerNavigationProvider;
    this.bannerApiProvider = bannerApiProvider;
    this.alertsApiProvider = alertsApiProvider;
    this.widgetTariffApiProvider = widgetTariffApiProvider;
    this.megaFamilyDataApiProvider = megaFamilyDataApiProvider;
    this.ratingApiProvider = ratingApiProvider;
    this.remaindersDataApiProvider = remaindersDataApiProvider;
    this.storiesDataApiProvider = storiesDataApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public TariffsDependencyProviderImpl get() {
    // DoubleCheck.lazy makes a handle whose first get() invokes the provider and whose later calls
    // return the cached result, with concurrent first calls guarded. For example, two calls to
    // this method give two instances with separate router handles. Reading router() on both then
    // invokes routerProvider twice, once per instance, and reading it again on either invokes it
    // no more.
    return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(loadDataStrategySettingsProvider), DoubleCheck.lazy(profileApiProvider), DoubleCheck.lazy(trackerApiProvider), DoubleCheck.lazy(outerNavigationProvider), DoubleCheck.lazy(bannerApiProvider), DoubleCheck.lazy(alertsApiProvider), DoubleCheck.lazy(widgetTariffApiProvider), DoubleCheck.lazy(megaFamilyDataApiProvider), DoubleCheck.lazy(ratingApiProvider), DoubleCheck.lazy(remaindersDataApiProvider), DoubleCheck.lazy(storiesDataApiProvider), DoubleCheck.lazy(imagesApiProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider), DoubleCheck.lazy(dataApiProvider), DoubleCheck.lazy(apiConfigProvider));
  }

  /**
   * Static entry the component uses to obtain a factory. It only forwards the providers to the
   * constructor, keeping the same order.
   */
  public static TariffsDependencyProviderImpl_Factory create(
      Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<TariffsOuterNavigation> outerNavigationProvider,
      Provider<BannerApi> bannerApiProvider, Provider<AlertsApi> alertsApiProvider,
      Provider<WidgetTariffApi> widgetTariffApiProvider,
      Provider<FeatureMegaFamilyDataApi> megaFamilyDataApiProvider,
      Provider<RatingApi> ratingApiProvider,
      Provider<FeatureRemaindersDataApi> remaindersDataApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesDataApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider, Provider<ApiConfigProvider> apiConfigProvider) {
    return new TariffsDependencyProviderImpl_Factory(routerProvider, loadDataStrategySettingsProvider, profileApiProvider, trackerApiProvider, outerNavigationProvider, bannerApiProvider, alertsApiProvider, widgetTariffApiProvider, megaFamilyDataApiProvider, ratingApiProvider, remaindersDataApiProvider, storiesDataApiProvider, imagesApiProvider, statusBarColorProviderApiProvider, dataApiProvider, apiConfigProvider);
  }

  /**
   * Constructs the provider directly from Lazy handles. All sixteen parameters have distinct
   * types, so passing them in a wrong order fails to compile instead of silently mixing
   * dependencies.
   */
  public static TariffsDependencyProviderImpl newInstance(Lazy<FeatureRouter> router,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings,
      Lazy<FeatureProfileDataApi> profileApi, Lazy<FeatureTrackerDataApi> trackerApi,
      Lazy<TariffsOuterNavigation> outerNavigation, Lazy<BannerApi> bannerApi,
      Lazy<AlertsApi> alertsApi, Lazy<WidgetTariffApi> widgetTariffApi,
      Lazy<FeatureMegaFamilyDataApi> megaFamilyDataApi, Lazy<RatingApi> ratingApi,
      Lazy<FeatureRemaindersDataApi> remaindersDataApi,
      Lazy<FeatureStoriesPresentationApi> storiesDataApi, Lazy<ImagesApi> imagesApi,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi, Lazy<DataApi> dataApi,
      Lazy<ApiConfigProvider> apiConfigProvider) {
    return new TariffsDependencyProviderImpl(router, loadDataStrategySettings, profileApi, trackerApi, outerNavigation, bannerApi, alertsApi, widgetTariffApi, megaFamilyDataApi, ratingApi, remaindersDataApi, storiesDataApi, imagesApi, statusBarColorProviderApi, dataApi, apiConfigProvider);
  }
}
