/*
 * Builds PaymentsHistoryDependencyProviderImpl instances for Dagger from eleven providers, one for
 * each injected field of the target. create() and the public constructor only store the providers;
 * no dependency is fetched until get() runs. Each get() makes a new object through the empty
 * constructor, then passes every field through the members injector's static setters, each wrapped
 * in DoubleCheck.lazy. So building an instance calls none of the eleven providers, and each
 * dependency is fetched only when its accessor is first used on that instance.
 */
package ru.ralrovik.mlk.di.features.payments.history;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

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
 * The class is final and holds only providers, never resolved values, so the same factory can be
 * reused for any number of get() calls.
 */
public final class PaymentsHistoryDependencyProviderImpl_Factory
    implements Factory<PaymentsHistoryDependencyProviderImpl> {
  /**
   * Unlike the payments navigation factory, which fetches its router at once, this router is
   * wrapped lazily in get() like every other field here.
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
   * Parameters arrive in the target's field order, and create() and get() rely on that same order,
   * so a new dependency has to be added in the same position in all three.
   */
  public PaymentsHistoryDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<PaymentsHistoryOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<SpStorageApi> spStorageApiProvider,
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
   * A static entry point that only forwards to the constructor, so callers need not name the
   * constructor directly.
   */
  public static PaymentsHistoryDependencyProviderImpl_Factory create(
      Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<PaymentsHistoryOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<SpStorageApi> spStorageApiProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider) {
    // The argument order must match the constructor's parameter order exactly, because several
    // parameters are Provider types that would swap without any error if they were listed out of
    // order.
    return new PaymentsHistoryDependencyProviderImpl_Factory(routerProvider, loadDataStrategySettingsProvider, profileApiProvider, outerNavigationProvider, trackerDataApiProvider, dataApiProvider, statusBarColorProviderApiProvider, imagesApiProvider, spStorageApiProvider, featurePaymentsTemplatesDataApiProvider, featurePaymentsTemplatesPresentationApiProvider);
  }

  /**
   * The object returned here has all eleven Lazy fields still null, so calling any accessor before
   * injection ends in a NullPointerException.
   */
  public static PaymentsHistoryDependencyProviderImpl newInstance() {
    return new PaymentsHistoryDependencyProviderImpl();
  }

  /**
   * Each call gives a new instance with its own new Lazy wrappers, so two instances never share
   * values cached by their Lazies.
   */
  @Override
  public PaymentsHistoryDependencyProviderImpl get() {
    // The object is built first and its fields are filled afterwards, because the target takes no
    // constructor arguments.
    PaymentsHistoryDependencyProviderImpl instance = newInstance();
    // The router Lazy is resolved only when router() or context() is first called on this
    // instance, so a router that is not ready yet does not fail construction.
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectRouter(instance, DoubleCheck.lazy(routerProvider));
    // DoubleCheck.lazy memoizes the first result, so later dataStrategySettings() calls return the
    // same object even if the provider would give a new one each time.
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectProfileApi(instance, DoubleCheck.lazy(profileApiProvider));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    // The same wrapping applies to every remaining field, which keeps any provider from being
    // called while the object is being built.
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectImagesApi(instance, DoubleCheck.lazy(imagesApiProvider));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectSpStorageApi(instance, DoubleCheck.lazy(spStorageApiProvider));
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectFeaturePaymentsTemplatesDataApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesDataApiProvider));
    // This is the last field to be set, and only after it does the instance become complete enough
    // to return.
    PaymentsHistoryDependencyProviderImpl_MembersInjector.injectFeaturePaymentsTemplatesPresentationApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesPresentationApiProvider));
    // Every field has a non-null Lazy at this point, though none of them has been resolved yet.
    return instance;
  }
}
