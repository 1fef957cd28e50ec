/*
 * Fills the eleven lazy dependency fields of a PaymentsHistoryDependencyProviderImpl from eleven
 * providers captured at construction. injectMembers wraps each provider in DoubleCheck.lazy and
 * passes that wrapper to a static setter, which assigns the matching field on the instance.
 * Because every field receives a Lazy rather than a resolved object, injection itself builds none
 * of the dependencies. Each dependency is created on the first get() of its Lazy, and later get()
 * calls on that same Lazy return the cached result. The static setters can also be called on their
 * own to set a single field without an injector instance.
 */
package ru.ralrovik.mlk.di.features.payments.history;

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
import ru.quararo.paymentsHistory.ui.navigation.PaymentsHistoryOuterNavigation;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * The type argument ties this injector to PaymentsHistoryDependencyProviderImpl, so an object
 * graph can inject an instance that was created elsewhere.
 */
public final class PaymentsHistoryDependencyProviderImpl_MembersInjector implements MembersInjector<PaymentsHistoryDependencyProviderImpl> {
  /**
   * Each provider is kept unresolved; in this class none is ever asked for a value directly, only
   * wrapped into a Lazy inside injectMembers.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<PaymentsHistoryOuterNavigation> outerNavigationProvider;

  private final Provider<FeatureTrackerDataApi> trackerDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<SpStorageApi> spStorageApiProvider;

  private final Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider;

  private final Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider;

  /**
   * The parameter order matches create and the order in which injectMembers uses the fields. Every
   * provider is stored as given, without checks.
   */
  public PaymentsHistoryDependencyProviderImpl_MembersInjector(
      Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<PaymentsHistoryOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<DataApi> dataApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<SpStorageApi> spStorageApiProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider) {
    this.routerProvider = routerProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.profileApiProvider = profileApiProvider;
    this.outerNavigationProvider = outerNavigationProvider;
    this.trackerDataApiProvider = trackerDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.spStorageApiProvider = spStorageApiProvider;
    this.featurePaymentsTemplatesDataApiProvider = featurePaymentsTemplatesDataApiProvider;
    this.featurePaymentsTemplatesPresentationApiProvider = featurePaymentsTemplatesPresentationApiProvider;
  }

  /**
   * Forwards to the constructor unchanged. It returns the MembersInjector interface, so callers
   * depend only on injectMembers and not on this concrete class.
   */
  public static MembersInjector<PaymentsHistoryDependencyProviderImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<PaymentsHistoryOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<DataApi> dataApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<SpStorageApi> spStorageApiProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider) {
    return new PaymentsHistoryDependencyProviderImpl_MembersInjector(routerProvider, loadDataStrategySettingsProvider, profileApiProvider, outerNavigationProvider, trackerDataApiProvider, dataApiProvider, statusBarColorProviderApiProvider, imagesApiProvider, spStorageApiProvider, featurePaymentsTemplatesDataApiProvider, featurePaymentsTemplatesPresentationApiProvider);
  }

  /**
   * Can be called again on an already injected instance; it then replaces every field with a fresh
   * Lazy, and anything cached in the old wrappers is no longer reachable through the instance.
   */
  @Override
  public void injectMembers(PaymentsHistoryDependencyProviderImpl instance) {
    // A new DoubleCheck wrapper is made for each field on each call, so caching is per wrapper and
    // per instance. Whether two instances end up with the same object depends on how the
    // underlying provider is bound. The eleven steps write eleven distinct fields, so their order
    // has no effect.
    injectRouter(instance, DoubleCheck.lazy(routerProvider));
    injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    injectProfileApi(instance, DoubleCheck.lazy(profileApiProvider));
    injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
    injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
    injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
    injectImagesApi(instance, DoubleCheck.lazy(imagesApiProvider));
    injectSpStorageApi(instance, DoubleCheck.lazy(spStorageApiProvider));
    injectFeaturePaymentsTemplatesDataApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesDataApiProvider));
    injectFeaturePaymentsTemplatesPresentationApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesPresentationApiProvider));
  }

  /**
   * Writes the field directly instead of calling a setter method, so the field must be visible
   * from this package. The same pattern holds for every setter below.
   */
  public static void injectRouter(PaymentsHistoryDependencyProviderImpl instance,
      Lazy<FeatureRouter> router) {
    instance.router = router;
  }

  /**
   * Stores the Lazy unchanged; the strategy settings are not built until code reading this field
   * calls get().
   */
  public static void injectLoadDataStrategySettings(PaymentsHistoryDependencyProviderImpl instance,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings) {
    instance.loadDataStrategySettings = loadDataStrategySettings;
  }

  public static void injectProfileApi(PaymentsHistoryDependencyProviderImpl instance,
      Lazy<FeatureProfileDataApi> profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectOuterNavigation(PaymentsHistoryDependencyProviderImpl instance,
      Lazy<PaymentsHistoryOuterNavigation> outerNavigation) {
    instance.outerNavigation = outerNavigation;
  }

  public static void injectTrackerDataApi(PaymentsHistoryDependencyProviderImpl instance,
      Lazy<FeatureTrackerDataApi> trackerDataApi) {
    instance.trackerDataApi = trackerDataApi;
  }

  public static void injectDataApi(PaymentsHistoryDependencyProviderImpl instance,
      Lazy<DataApi> dataApi) {
    instance.dataApi = dataApi;
  }

  public static void injectStatusBarColorProviderApi(PaymentsHistoryDependencyProviderImpl instance,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi) {
    instance.statusBarColorProviderApi = statusBarColorProviderApi;
  }

  public static void injectImagesApi(PaymentsHistoryDependencyProviderImpl instance,
      Lazy<ImagesApi> imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectSpStorageApi(PaymentsHistoryDependencyProviderImpl instance,
      Lazy<SpStorageApi> spStorageApi) {
    instance.spStorageApi = spStorageApi;
  }

  /**
   * Stores the template data API wrapper; like the others, it is resolved on first use and not
   * here.
   */
  public static void injectFeaturePaymentsTemplatesDataApi(
      PaymentsHistoryDependencyProviderImpl instance,
      Lazy<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApi) {
    instance.featurePaymentsTemplatesDataApi = featurePaymentsTemplatesDataApi;
  }

  /**
   * Last of the eleven setters; every field named in injectMembers has exactly one setter in this
   * class.
   */
  public static void injectFeaturePaymentsTemplatesPresentationApi(
      PaymentsHistoryDependencyProviderImpl instance,
      Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApi) {
    instance.featurePaymentsTemplatesPresentationApi = featurePaymentsTemplatesPresentationApi;
  }
}
