/*
 * Creates MultiaccDependencyProviderImpl for Dagger through its injected constructor. The factory
 * stores thirteen providers without resolving any of them. On every get() it wraps each provider
 * in a new DoubleCheck.lazy and passes the Lazy handles in constructor order. Each provider object
 * therefore gets its own caches, and nothing is resolved until one of its accessors runs. The
 * static create and newInstance helpers give the same two steps without a factory instance or with
 * Lazy handles that already exist.
 */
package ru.ralrovik.mlk.di.features.multiacc;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class MultiaccDependencyProviderImpl_Factory implements Factory<MultiaccDependencyProviderImpl> {
  /**
   * Held unresolved; only the Lazy wrappers made in get() ever call it, on first use.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureFaqPresentationApi> featureFaqProvider;

  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<FeatureOtpPresentationApi> featureOtpProvider;

  private final Provider<WidgetTariffApi> widgetTariffApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<DataApi> dataApiProvider;

  /**
   * Unlike its neighbours this field has no Provider suffix, but it still holds a provider; its
   * get() yields the ApiConfigProvider itself.
   */
  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  /**
   * Stores the providers in the same order as the parameters; nothing is called on them here.
   */
  public MultiaccDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider,
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider,
      Provider<WidgetTariffApi> widgetTariffApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    this.routerProvider = routerProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.profileApiProvider = profileApiProvider;
    this.featureFaqProvider = featureFaqProvider;
    this.featureAuthProvider = featureAuthProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.featureOtpProvider = featureOtpProvider;
    this.widgetTariffApiProvider = widgetTariffApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MultiaccDependencyProviderImpl get() {
    // Thirteen new DoubleCheck.lazy wrappers are made per call, so two get() calls give two
    // provider objects that each call every underlying provider separately on first use. Whether
    // they end up with the same dependency objects depends on the scoping of those providers. The
    // argument order follows the constructor, router first and appConfigProvider last.
    return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(loadDataStrategySettingsProvider), DoubleCheck.lazy(profileApiProvider), DoubleCheck.lazy(featureFaqProvider), DoubleCheck.lazy(featureAuthProvider), DoubleCheck.lazy(trackerApiProvider), DoubleCheck.lazy(featureOtpProvider), DoubleCheck.lazy(widgetTariffApiProvider), DoubleCheck.lazy(imagesApiProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider), DoubleCheck.lazy(dataApiProvider), DoubleCheck.lazy(apiConfigProvider), DoubleCheck.lazy(appConfigProvider));
  }

  /**
   * Only stores the thirteen providers.
   */
  public static MultiaccDependencyProviderImpl_Factory create(
      Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider,
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider,
      Provider<WidgetTariffApi> widgetTariffApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    return new MultiaccDependencyProviderImpl_Factory(routerProvider, loadDataStrategySettingsProvider, profileApiProvider, featureFaqProvider, featureAuthProvider, trackerApiProvider, featureOtpProvider, widgetTariffApiProvider, imagesApiProvider, statusBarColorProviderApiProvider, dataApiProvider, apiConfigProvider, appConfigProvider);
  }

  /**
   * Takes ready-made Lazy handles and adds no wrapping, so whatever caching those handles do is
   * what the new instance gets.
   */
  public static MultiaccDependencyProviderImpl newInstance(Lazy<FeatureRouter> router,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings,
      Lazy<FeatureProfileDataApi> profileApi, Lazy<FeatureFaqPresentationApi> featureFaq,
      Lazy<FeatureAuthPresentationApi> featureAuth, Lazy<FeatureTrackerDataApi> trackerApi,
      Lazy<FeatureOtpPresentationApi> featureOtp, Lazy<WidgetTariffApi> widgetTariffApi,
      Lazy<ImagesApi> imagesApi, Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
      Lazy<DataApi> dataApi, Lazy<ApiConfigProvider> apiConfigProvider,
      Lazy<AppConfigProvider> appConfigProvider) {
    // Forwards the arguments in the same order; every parameter has a different type, so a swap
    // would not compile.
    return new MultiaccDependencyProviderImpl(router, loadDataStrategySettings, profileApi, featureFaq, featureAuth, trackerApi, featureOtp, widgetTariffApi, imagesApi, statusBarColorProviderApi, dataApi, apiConfigProvider, appConfigProvider);
  }
}
