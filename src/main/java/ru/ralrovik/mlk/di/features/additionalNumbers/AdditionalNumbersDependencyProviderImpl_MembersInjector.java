/*
 * Fills the twelve Lazy fields of an existing AdditionalNumbersDependencyProviderImpl. An injector
 * keeps one Provider per field, and injectMembers() wraps each in DoubleCheck.lazy before passing
 * it to the matching static setter. AdditionalNumbersDependencyProviderImpl_Factory.get() calls
 * those same static setters directly, so one set of field assignments serves both paths. The
 * setters write the protected fields directly, which works only while this class shares the
 * target's package.
 */
package ru.ralrovik.mlk.di.features.additionalNumbers;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.ui.navigation.AdditionalNumbersOuterNavigation;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class AdditionalNumbersDependencyProviderImpl_MembersInjector implements MembersInjector<AdditionalNumbersDependencyProviderImpl> {
  /**
   * The Providers are stored without being called. Nothing is resolved until a Lazy built from one
   * of them is read through an accessor of the target.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<FeatureTrackerDataApi> trackerDataApiProvider;

  private final Provider<SpStorageApi> spStorageApiProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<FeatureFaqPresentationApi> featureFaqPresentationApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<AdditionalNumbersOuterNavigation> additionalNumbersOuterNavigationProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  /**
   * Takes the same twelve Providers in the same order as the factory constructor. Each has a
   * distinct type, so a misordered call does not compile.
   */
  public AdditionalNumbersDependencyProviderImpl_MembersInjector(
      Provider<FeatureRouter> routerProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<SpStorageApi> spStorageApiProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<FeatureFaqPresentationApi> featureFaqPresentationApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<AdditionalNumbersOuterNavigation> additionalNumbersOuterNavigationProvider,
      Provider<DataApi> dataApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider) {
    this.routerProvider = routerProvider;
    this.profileApiProvider = profileApiProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.trackerDataApiProvider = trackerDataApiProvider;
    this.spStorageApiProvider = spStorageApiProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.featureFaqPresentationApiProvider = featureFaqPresentationApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.additionalNumbersOuterNavigationProvider = additionalNumbersOuterNavigationProvider;
    this.dataApiProvider = dataApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
  }

  /**
   * Returns the MembersInjector interface type, so holders of the result see only injectMembers();
   * the static setters stay reachable by class name.
   */
  public static MembersInjector<AdditionalNumbersDependencyProviderImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<SpStorageApi> spStorageApiProvider,
      Provider<TopUpApi> topUpApiProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<FeatureFaqPresentationApi> featureFaqPresentationApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<AdditionalNumbersOuterNavigation> additionalNumbersOuterNavigationProvider,
      Provider<DataApi> dataApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider) {
    return new AdditionalNumbersDependencyProviderImpl_MembersInjector(routerProvider, profileApiProvider, loadDataStrategySettingsProvider, trackerDataApiProvider, spStorageApiProvider, topUpApiProvider, appConfigProvider, featureFaqPresentationApiProvider, imagesApiProvider, additionalNumbersOuterNavigationProvider, dataApiProvider, statusBarColorProviderApiProvider);
  }

  /**
   * The Lazy stored here is what outerNavigation() resolves. The setter does no null check, so
   * passing null makes that accessor throw NullPointerException when called.
   */
  public static void injectAdditionalNumbersOuterNavigation(
      AdditionalNumbersDependencyProviderImpl instance,
      Lazy<AdditionalNumbersOuterNavigation> additionalNumbersOuterNavigation) {
    instance.additionalNumbersOuterNavigation = additionalNumbersOuterNavigation;
  }

  public static void injectAppConfigProvider(AdditionalNumbersDependencyProviderImpl instance,
      Lazy<AppConfigProvider> appConfigProvider) {
    // The target's appConfigProvider() calls get() on exactly this Lazy, so replacing it changes
    // later results only if the new Lazy yields a different object.
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectDataApi(AdditionalNumbersDependencyProviderImpl instance,
      Lazy<DataApi> dataApi) {
    // dataApi() on the target resolves through this Lazy on each call, returning the cached object
    // once the Lazy has resolved.
    instance.dataApi = dataApi;
  }

  public static void injectFeatureFaqPresentationApi(
      AdditionalNumbersDependencyProviderImpl instance,
      Lazy<FeatureFaqPresentationApi> featureFaqPresentationApi) {
    instance.featureFaqPresentationApi = featureFaqPresentationApi;
  }

  public static void injectImagesApi(AdditionalNumbersDependencyProviderImpl instance,
      Lazy<ImagesApi> imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectLoadDataStrategySettings(
      AdditionalNumbersDependencyProviderImpl instance,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings) {
    instance.loadDataStrategySettings = loadDataStrategySettings;
  }

  public static void injectProfileApi(AdditionalNumbersDependencyProviderImpl instance,
      Lazy<FeatureProfileDataApi> profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectRouter(AdditionalNumbersDependencyProviderImpl instance,
      Lazy<FeatureRouter> router) {
    // This Lazy serves both router() and appContext(), so the first call to either one resolves
    // the FeatureRouter for both.
    instance.router = router;
  }

  public static void injectSpStorageApi(AdditionalNumbersDependencyProviderImpl instance,
      Lazy<SpStorageApi> spStorageApi) {
    instance.spStorageApi = spStorageApi;
  }

  public static void injectStatusBarColorProviderApi(
      AdditionalNumbersDependencyProviderImpl instance,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi) {
    // This Lazy backs statusBarColorApi() and every object that
    // screenResultNewDesignDependencyProvider() creates.
    instance.statusBarColorProviderApi = statusBarColorProviderApi;
  }

  public static void injectTopUpApi(AdditionalNumbersDependencyProviderImpl instance,
      Lazy<TopUpApi> topUpApi) {
    instance.topUpApi = topUpApi;
  }

  public static void injectTrackerDataApi(AdditionalNumbersDependencyProviderImpl instance,
      Lazy<FeatureTrackerDataApi> trackerDataApi) {
    instance.trackerDataApi = trackerDataApi;
  }

  /**
   * Running this again on the same instance replaces every field with a fresh Lazy. Objects cached
   * by the earlier Lazy wrappers are dropped, and the next accessor call asks its Provider again.
   */
  @Override
  public void injectMembers(AdditionalNumbersDependencyProviderImpl instance) {
    // Each line wraps one Provider and stores it through its setter, one call per field, in the
    // same order as the factory's get(). Since none reads its Lazy, the order does not affect
    // results.
    injectRouter(instance, DoubleCheck.lazy(routerProvider));
    injectProfileApi(instance, DoubleCheck.lazy(profileApiProvider));
    injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    injectSpStorageApi(instance, DoubleCheck.lazy(spStorageApiProvider));
    injectTopUpApi(instance, DoubleCheck.lazy(topUpApiProvider));
    injectAppConfigProvider(instance, DoubleCheck.lazy(appConfigProvider));
    injectFeatureFaqPresentationApi(instance, DoubleCheck.lazy(featureFaqPresentationApiProvider));
    injectImagesApi(instance, DoubleCheck.lazy(imagesApiProvider));
    injectAdditionalNumbersOuterNavigation(instance, DoubleCheck.lazy(additionalNumbersOuterNavigationProvider));
    injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
    injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
  }
}
