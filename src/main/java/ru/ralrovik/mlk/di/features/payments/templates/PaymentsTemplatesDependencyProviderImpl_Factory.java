/*
 * Creates ready-to-use PaymentsTemplatesDependencyProviderImpl objects for a Dagger graph. It
 * stores one Provider per dependency, thirteen in all. On each get it builds a new instance
 * through the empty constructor, wraps each Provider in DoubleCheck.lazy, and assigns the wrappers
 * through the members-injector's static setters. The factory keeps no instance of its own, so two
 * get calls give two separate objects. Each object gets its own Lazy wrappers, which means a
 * dependency is pulled from its Provider only when that object first asks for it, and at most once
 * per object.
 */
package ru.ralrovik.mlk.di.features.payments.templates;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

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
 * Dagger's Factory contract requires get to return a fully injected object, so construction and
 * field assignment happen together in get.
 */
public final class PaymentsTemplatesDependencyProviderImpl_Factory implements Factory<PaymentsTemplatesDependencyProviderImpl> {
  /**
   * The Providers are kept unwrapped so that each get call can build fresh Lazy wrappers; sharing
   * a single wrapper would make every instance share one cached value.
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
   * The parameter order here must match the order that create forwards. Because several parameters
   * would be swapped silently only if their types matched, and all thirteen types here differ, a
   * mismatch fails to compile.
   */
  public PaymentsTemplatesDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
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
   * This static entry point for the graph simply forwards all thirteen Providers to the
   * constructor in the same order.
   */
  public static PaymentsTemplatesDependencyProviderImpl_Factory create(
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
    return new PaymentsTemplatesDependencyProviderImpl_Factory(routerProvider, loadDataStrategySettingsProvider, profileApiProvider, outerNavigationProvider, trackerDataApiProvider, dataApiProvider, statusBarColorProviderApiProvider, imagesApiProvider, spStorageApiProvider, featurePaymentsPresentationApiProvider, featurePaymentsHistoryPresentationApiProvider, featurePaymentsDataApiProvider, featurePaymentsHistoryDataApiProvider);
  }

  /**
   * This returns a bare instance whose Lazy fields are all still null; it is usable only after the
   * fields are injected as get does below.
   */
  public static PaymentsTemplatesDependencyProviderImpl newInstance() {
    return new PaymentsTemplatesDependencyProviderImpl();
  }

  /**
   * Calling get does not touch any Provider, because each one is only wrapped. The first real
   * Provider call happens when an accessor on the returned object first calls get on that field's
   * Lazy.
   */
  @Override
  public PaymentsTemplatesDependencyProviderImpl get() {
    // The object is created first because the setters below assign fields on an existing instance.
    PaymentsTemplatesDependencyProviderImpl instance = newInstance();
    // DoubleCheck.lazy turns the Provider into a Lazy that calls it at most once, under a lock,
    // and then caches the result. For example, calling router() twice on this instance invokes
    // routerProvider once, while a second instance from another get call invokes it again.
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectRouter(instance, DoubleCheck.lazy(routerProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectProfileApi(instance, DoubleCheck.lazy(profileApiProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectImagesApi(instance, DoubleCheck.lazy(imagesApiProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectSpStorageApi(instance, DoubleCheck.lazy(spStorageApiProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectFeaturePaymentsPresentationApi(instance, DoubleCheck.lazy(featurePaymentsPresentationApiProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectFeaturePaymentsHistoryPresentationApi(instance, DoubleCheck.lazy(featurePaymentsHistoryPresentationApiProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectFeaturePaymentsDataApi(instance, DoubleCheck.lazy(featurePaymentsDataApiProvider));
    PaymentsTemplatesDependencyProviderImpl_MembersInjector.injectFeaturePaymentsHistoryDataApi(instance, DoubleCheck.lazy(featurePaymentsHistoryDataApiProvider));
    // The assignments are independent, so their order does not matter. By this point every one of
    // the thirteen fields has been set to a Lazy wrapper.
    return instance;
  }
}
