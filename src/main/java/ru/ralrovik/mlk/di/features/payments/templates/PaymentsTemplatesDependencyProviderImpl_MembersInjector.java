/*
 * Fills the thirteen Lazy fields of an already-constructed
 * PaymentsTemplatesDependencyProviderImpl. It offers two routes: static inject setters, each of
 * which assigns exactly one field with the Lazy it is given, and injectMembers, which wraps each
 * stored Provider in DoubleCheck.lazy and passes it to those setters. The factory calls the static
 * setters directly with its own wrappers, while injectMembers serves an object that was created
 * elsewhere and only needs its fields filled. In both routes any earlier field values are
 * overwritten. Each injectMembers call creates new wrappers, so injecting the same object twice
 * discards values that were already cached.
 */
package ru.ralrovik.mlk.di.features.payments.templates;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.ui.navigation.PaymentsTemplatesOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * This injector and the factory hold the same thirteen Providers in the same order, so adding a
 * dependency to the provider class means updating both, together with their create methods.
 */
public final class PaymentsTemplatesDependencyProviderImpl_MembersInjector implements MembersInjector<PaymentsTemplatesDependencyProviderImpl> {
  /**
   * Raw Providers are stored rather than Lazy values so that each injected object receives its own
   * caching wrapper.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<PaymentsTemplatesOuterNavigation> outerNavigationProvider;

  private final Provider<FeatureTrackerDataApi> trackerDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<SpStorageApi> spStorageApiProvider;

  private final Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider;

  private final Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider;

  private final Provider<FeaturePaymentsDataApi> featurePaymentsDataApiProvider;

  private final Provider<FeaturePaymentsHistoryDataApi> featurePaymentsHistoryDataApiProvider;

  /**
   * Assignment only happens here; the Providers are neither called nor wrapped until injectMembers
   * runs.
   */
  public PaymentsTemplatesDependencyProviderImpl_MembersInjector(
      Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<PaymentsTemplatesOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<DataApi> dataApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<SpStorageApi> spStorageApiProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<FeaturePaymentsDataApi> featurePaymentsDataApiProvider,
      Provider<FeaturePaymentsHistoryDataApi> featurePaymentsHistoryDataApiProvider) {
    this.routerProvider = routerProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.profileApiProvider = profileApiProvider;
    this.outerNavigationProvider = outerNavigationProvider;
    this.trackerDataApiProvider = trackerDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.spStorageApiProvider = spStorageApiProvider;
    this.featurePaymentsPresentationApiProvider = featurePaymentsPresentationApiProvider;
    this.featurePaymentsHistoryPresentationApiProvider = featurePaymentsHistoryPresentationApiProvider;
    this.featurePaymentsDataApiProvider = featurePaymentsDataApiProvider;
    this.featurePaymentsHistoryDataApiProvider = featurePaymentsHistoryDataApiProvider;
  }

  /**
   * This returns the injector typed as MembersInjector so callers depend only on injectMembers.
   * The parameter order matches the constructor's order.
   */
  public static MembersInjector<PaymentsTemplatesDependencyProviderImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<PaymentsTemplatesOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<DataApi> dataApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<SpStorageApi> spStorageApiProvider,
      Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApiProvider,
      Provider<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApiProvider,
      Provider<FeaturePaymentsDataApi> featurePaymentsDataApiProvider,
      Provider<FeaturePaymentsHistoryDataApi> featurePaymentsHistoryDataApiProvider) {
    return new PaymentsTemplatesDependencyProviderImpl_MembersInjector(routerProvider, loadDataStrategySettingsProvider, profileApiProvider, outerNavigationProvider, trackerDataApiProvider, dataApiProvider, statusBarColorProviderApiProvider, imagesApiProvider, spStorageApiProvider, featurePaymentsPresentationApiProvider, featurePaymentsHistoryPresentationApiProvider, featurePaymentsDataApiProvider, featurePaymentsHistoryDataApiProvider);
  }

  /**
   * The setters are static and take a ready-made Lazy, so the caller decides how the value is
   * cached. This setter does no wrapping and no null check; passing null leaves dataApi() to throw
   * later instead of failing here.
   */
  public static void injectDataApi(PaymentsTemplatesDependencyProviderImpl instance,
      Lazy<DataApi> dataApi) {
    instance.dataApi = dataApi;
  }

  /**
   * Like every setter here, this is a plain field assignment that the factory can reuse, which is
   * possible because the target field is protected and both classes share a package.
   */
  public static void injectFeaturePaymentsDataApi(PaymentsTemplatesDependencyProviderImpl instance,
      Lazy<FeaturePaymentsDataApi> featurePaymentsDataApi) {
    instance.featurePaymentsDataApi = featurePaymentsDataApi;
  }

  public static void injectFeaturePaymentsHistoryDataApi(
      PaymentsTemplatesDependencyProviderImpl instance,
      Lazy<FeaturePaymentsHistoryDataApi> featurePaymentsHistoryDataApi) {
    instance.featurePaymentsHistoryDataApi = featurePaymentsHistoryDataApi;
  }

  public static void injectFeaturePaymentsHistoryPresentationApi(
      PaymentsTemplatesDependencyProviderImpl instance,
      Lazy<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApi) {
    instance.featurePaymentsHistoryPresentationApi = featurePaymentsHistoryPresentationApi;
  }

  public static void injectFeaturePaymentsPresentationApi(
      PaymentsTemplatesDependencyProviderImpl instance,
      Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi) {
    instance.featurePaymentsPresentationApi = featurePaymentsPresentationApi;
  }

  public static void injectImagesApi(PaymentsTemplatesDependencyProviderImpl instance,
      Lazy<ImagesApi> imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectLoadDataStrategySettings(PaymentsTemplatesDependencyProviderImpl instance,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings) {
    instance.loadDataStrategySettings = loadDataStrategySettings;
  }

  /**
   * This injects outerNavigation, which the provider hands back unchanged from its outerNavigation
   * accessor.
   */
  public static void injectOuterNavigation(PaymentsTemplatesDependencyProviderImpl instance,
      Lazy<PaymentsTemplatesOuterNavigation> outerNavigation) {
    instance.outerNavigation = outerNavigation;
  }

  public static void injectProfileApi(PaymentsTemplatesDependencyProviderImpl instance,
      Lazy<FeatureProfileDataApi> profileApi) {
    instance.profileApi = profileApi;
  }

  /**
   * This router is also what context() reads from, so replacing it changes both router() and
   * context() on this instance.
   */
  public static void injectRouter(PaymentsTemplatesDependencyProviderImpl instance,
      Lazy<FeatureRouter> router) {
    instance.router = router;
  }

  public static void injectSpStorageApi(PaymentsTemplatesDependencyProviderImpl instance,
      Lazy<SpStorageApi> spStorageApi) {
    instance.spStorageApi = spStorageApi;
  }

  public static void injectStatusBarColorProviderApi(
      PaymentsTemplatesDependencyProviderImpl instance,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi) {
    instance.statusBarColorProviderApi = statusBarColorProviderApi;
  }

  public static void injectTrackerDataApi(PaymentsTemplatesDependencyProviderImpl instance,
      Lazy<FeatureTrackerDataApi> trackerDataApi) {
    instance.trackerDataApi = trackerDataApi;
  }

  /**
   * All thirteen fields are assigned here. Because each Lazy defers its Provider call, injecting
   * the fields does not require the dependencies to be available yet; they only need to be
   * available when each accessor is first used.
   */
  @Override
  public void injectMembers(PaymentsTemplatesDependencyProviderImpl instance) {
    // Each line wraps one Provider in a new DoubleCheck.lazy, which calls the Provider on its
    // first get and then returns the cached result. The order of these lines does not matter,
    // since every setter writes a separate field.
    injectRouter(instance, DoubleCheck.lazy(routerProvider));
    injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    injectProfileApi(instance, DoubleCheck.lazy(profileApiProvider));
    injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
    injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
    injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
    injectImagesApi(instance, DoubleCheck.lazy(imagesApiProvider));
    injectSpStorageApi(instance, DoubleCheck.lazy(spStorageApiProvider));
    injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
    injectFeaturePaymentsHistoryPresentationApi(instance, DoubleCheck.lazy(featurePaymentsHistoryPresentationApiProvider));
    injectFeaturePaymentsDataApi(instance, DoubleCheck.lazy(featurePaymentsDataApiProvider));
    // After this line no field of the instance is null, which makes all of the provider's
    // accessors callable.
    injectFeaturePaymentsHistoryDataApi(instance, DoubleCheck.lazy(featurePaymentsHistoryDataApiProvider));
  }
}
