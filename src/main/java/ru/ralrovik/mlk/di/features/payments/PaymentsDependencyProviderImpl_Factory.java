/*
 * Builds fully injected PaymentsDependencyProviderImpl objects. It holds one Provider for each of
 * the ten dependencies. On get(), it creates a bare instance, wraps each Provider in
 * DoubleCheck.lazy, and hands the wrapper to the matching static setter of
 * PaymentsDependencyProviderImpl_MembersInjector. No Provider is invoked during get(), so building
 * an instance resolves none of its dependencies. Every get() makes new Lazy wrappers, so cached
 * values belong to one instance and are not shared between instances built by the same factory.
 */
package ru.ralrovik.mlk.di.features.payments;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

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
 * Implements Dagger's Factory, so whatever asks for PaymentsDependencyProviderImpl, including the
 * PaymentsDependencyProvider binding, goes through get() here.
 */
public final class PaymentsDependencyProviderImpl_Factory implements Factory<PaymentsDependencyProviderImpl> {
  /**
   * Each Provider field matches one injected Lazy field of PaymentsDependencyProviderImpl, in the
   * same order as the constructor parameters.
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
   * Only stores the ten providers and calls none of them. The argument order must match the field
   * order, because every parameter is a differently typed Provider and only the types keep them
   * from being swapped.
   */
  public PaymentsDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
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

  @Override
  public PaymentsDependencyProviderImpl get() {
    // The instance is created before any injection because its constructor takes nothing, so all
    // fields stay null until the following setter calls.
    PaymentsDependencyProviderImpl instance = newInstance();
    // DoubleCheck.lazy postpones routerProvider.get() until the first get() on the wrapper, then
    // caches the result. For example, calling router() and then context() on the same instance
    // invokes routerProvider once, not twice.
    PaymentsDependencyProviderImpl_MembersInjector.injectRouter(instance, DoubleCheck.lazy(routerProvider));
    PaymentsDependencyProviderImpl_MembersInjector.injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    PaymentsDependencyProviderImpl_MembersInjector.injectProfileApi(instance, DoubleCheck.lazy(profileApiProvider));
    PaymentsDependencyProviderImpl_MembersInjector.injectOuterNavigation(instance, DoubleCheck.lazy(outerNavigationProvider));
    PaymentsDependencyProviderImpl_MembersInjector.injectImagesApi(instance, DoubleCheck.lazy(imagesApiProvider));
    PaymentsDependencyProviderImpl_MembersInjector.injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
    PaymentsDependencyProviderImpl_MembersInjector.injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
    PaymentsDependencyProviderImpl_MembersInjector.injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    PaymentsDependencyProviderImpl_MembersInjector.injectFeaturePaymentsTemplatesDataApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesDataApiProvider));
    // The presentation API goes into the field whose name ends in Lazy, through the setter of the
    // same name.
    PaymentsDependencyProviderImpl_MembersInjector.injectFeaturePaymentsTemplatesPresentationApiLazy(instance, DoubleCheck.lazy(featurePaymentsTemplatesPresentationApiLazyProvider));
    // Only at this point are all ten fields set, so the returned instance is ready for any
    // accessor.
    return instance;
  }

  /**
   * A static shortcut to the constructor, with the same parameter order. It returns the concrete
   * factory type.
   */
  public static PaymentsDependencyProviderImpl_Factory create(
      Provider<FeatureRouter> routerProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<PaymentsOuterNavigation> outerNavigationProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<DataApi> dataApiProvider, Provider<FeatureTrackerDataApi> trackerDataApiProvider,
      Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
      Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazyProvider) {
    return new PaymentsDependencyProviderImpl_Factory(routerProvider, loadDataStrategySettingsProvider, profileApiProvider, outerNavigationProvider, imagesApiProvider, statusBarColorProviderApiProvider, dataApiProvider, trackerDataApiProvider, featurePaymentsTemplatesDataApiProvider, featurePaymentsTemplatesPresentationApiLazyProvider);
  }

  /**
   * Plain construction without injection, so the result has every field null. get() uses it as its
   * first step.
   */
  public static PaymentsDependencyProviderImpl newInstance() {
    return new PaymentsDependencyProviderImpl();
  }
}
