/*
 * Fills the ten Lazy fields of a PaymentsDependencyProviderImpl that has already been constructed.
 * injectMembers() wraps each stored Provider in DoubleCheck.lazy and passes it to a static setter.
 * The factory calls those same setters directly, so both paths write the fields the same way. The
 * setters assign the protected fields directly, which only works because this class shares the
 * package with the target. Calling injectMembers() again on the same instance replaces all ten
 * wrappers, so any values cached before are no longer reachable through the fields.
 */
package ru.ralrovik.mlk.di.features.payments;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.payments.ui.navigation.PaymentsOuterNavigation;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * Implements Dagger's MembersInjector, so code that receives an existing instance can have its
 * fields filled without going through the factory.
 */
public final class PaymentsDependencyProviderImpl_MembersInjector implements MembersInjector<PaymentsDependencyProviderImpl> {
  /**
   * Each Provider matches one Lazy field of the target in the order the constructor takes them.
   * None is invoked until a wrapper built from it is first read.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<PaymentsOuterNavigation> outerNavigationProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerDataApiProvider;

  private final Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider;

  private final Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazyProvider;

  /**
   * Only stores the providers. The order of the ten Provider arguments must follow the declared
   * parameters, because the types alone tell them apart.
   */
  public PaymentsDependencyProviderImpl_MembersInjector(
      Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<PaymentsOuterNavigation> outerNavigationProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider, Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazyProvider) {
    this.routerProvider = routerProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.profileApiProvider = profileApiProvider;
    this.outerNavigationProvider = outerNavigationProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.trackerDataApiProvider = trackerDataApiProvider;
    this.featurePaymentsTemplatesDataApiProvider = featurePaymentsTemplatesDataApiProvider;
    this.featurePaymentsTemplatesPresentationApiLazyProvider = featurePaymentsTemplatesPresentationApiLazyProvider;
  }

  /**
   * The return type is the MembersInjector interface rather than this class, so callers only see
   * injectMembers().
   */
  public static MembersInjector<PaymentsDependencyProviderImpl> create(
      Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<PaymentsOuterNavigation> outerNavigationProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider, Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazyProvider) {
    return new PaymentsDependencyProviderImpl_MembersInjector(routerProvider, loadDataStrategySettingsProvider, profileApiProvider, outerNavigationProvider, imagesApiProvider, statusBarColorProviderApiProvider, dataApiProvider, trackerDataApiProvider, featurePaymentsTemplatesDataApiProvider, featurePaymentsTemplatesPresentationApiLazyProvider);
  }

  /**
   * Every call creates ten new DoubleCheck wrappers, so values cached by a previous injection are
   * not carried over to the new fields.
   */
  @Override
  public void injectMembers(PaymentsDependencyProviderImpl instance) {
    // The order of these calls does not matter, because each setter writes one separate field and
    // no Provider runs while they execute.
    injectRouter(instance, DoubleCheck.lazy(routerProvider));
    injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    injectProfileApi(instance, DoubleCheck.lazy(profileApiProvider));
    injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
    injectImagesApi(instance, DoubleCheck.lazy(imagesApiProvider));
    injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
    injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
    injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    injectFeaturePaymentsTemplatesDataApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesDataApiProvider));
    injectFeaturePaymentsTemplatesPresentationApiLazy(instance, DoubleCheck.lazy(featurePaymentsTemplatesPresentationApiLazyProvider));
  }

  /**
   * Assigns the wrapper as given, without a null check. A null passed here shows up later as a
   * failure in router() or context().
   */
  public static void injectRouter(PaymentsDependencyProviderImpl instance,
      Lazy<FeatureRouter> router) {
    instance.router = router;
  }

  public static void injectLoadDataStrategySettings(PaymentsDependencyProviderImpl instance,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings) {
    instance.loadDataStrategySettings = loadDataStrategySettings;
  }

  public static void injectProfileApi(PaymentsDependencyProviderImpl instance,
      Lazy<FeatureProfileDataApi> profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectOuterNavigation(PaymentsDependencyProviderImpl instance,
      Lazy<PaymentsOuterNavigation> outerNavigation) {
    instance.outerNavigation = outerNavigation;
  }

  public static void injectImagesApi(PaymentsDependencyProviderImpl instance,
      Lazy<ImagesApi> imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectStatusBarColorProviderApi(PaymentsDependencyProviderImpl instance,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi) {
    instance.statusBarColorProviderApi = statusBarColorProviderApi;
  }

  /**
   * The factory calls this setter too, so changing how dataApi is stored affects both injection
   * paths.
   */
  public static void injectDataApi(PaymentsDependencyProviderImpl instance,
      Lazy<DataApi> dataApi) {
    instance.dataApi = dataApi;
  }

  public static void injectTrackerDataApi(PaymentsDependencyProviderImpl instance,
      Lazy<FeatureTrackerDataApi> trackerDataApi) {
    instance.trackerDataApi = trackerDataApi;
  }

  public static void injectFeaturePaymentsTemplatesDataApi(
      PaymentsDependencyProviderImpl instance,
      Lazy<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApi) {
    instance.featurePaymentsTemplatesDataApi = featurePaymentsTemplatesDataApi;
  }

  /**
   * The setter name keeps the Lazy suffix of the field it writes. It should be renamed together
   * with featurePaymentsTemplatesPresentationApiLazy so the two stay paired.
   */
  public static void injectFeaturePaymentsTemplatesPresentationApiLazy(
      PaymentsDependencyProviderImpl instance,
      Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazy) {
    instance.featurePaymentsTemplatesPresentationApiLazy = featurePaymentsTemplatesPresentationApiLazy;
  }
}
