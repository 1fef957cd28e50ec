/*
 * Creates fully populated AdditionalNumbersDependencyProviderImpl instances on request. The
 * factory keeps one Provider per injected field, passed to the constructor or create() in a fixed
 * order. get() builds a bare instance with newInstance(), wraps each Provider in DoubleCheck.lazy,
 * and hands it to the matching static setter of
 * AdditionalNumbersDependencyProviderImpl_MembersInjector. Each get() call makes a new instance
 * with new Lazy wrappers, so caching holds within one instance and not across instances.
 */
package ru.ralrovik.mlk.di.features.additionalNumbers;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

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

public final class AdditionalNumbersDependencyProviderImpl_Factory implements Factory<AdditionalNumbersDependencyProviderImpl> {
  /**
   * These Provider fields are only stored. Each is asked for its object when a Lazy built from it
   * is first read through an accessor, not when the factory is built or get() runs.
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
   * Every parameter has a distinct Provider type, so passing two in swapped positions fails to
   * compile instead of wiring a field to the wrong object.
   */
  public AdditionalNumbersDependencyProviderImpl_Factory(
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
   * Static entry point that forwards to the constructor with the same twelve arguments in the same
   * order.
   */
  public static AdditionalNumbersDependencyProviderImpl_Factory create(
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
    return new AdditionalNumbersDependencyProviderImpl_Factory(routerProvider, profileApiProvider, loadDataStrategySettingsProvider, trackerDataApiProvider, spStorageApiProvider, topUpApiProvider, appConfigProvider, featureFaqPresentationApiProvider, imagesApiProvider, additionalNumbersOuterNavigationProvider, dataApiProvider, statusBarColorProviderApiProvider);
  }

  /**
   * Calls only the no-argument constructor, so the returned object has every Lazy field still
   * null; it is usable only after the setters in get() have run.
   */
  public static AdditionalNumbersDependencyProviderImpl newInstance() {
    return new AdditionalNumbersDependencyProviderImpl();
  }

  @Override
  public AdditionalNumbersDependencyProviderImpl get() {
    // The instance is created first because each setter below needs an existing object to write
    // its field into.
    AdditionalNumbersDependencyProviderImpl instance = newInstance();
    // DoubleCheck.lazy makes the first get() on the field ask routerProvider once and cache the
    // result. For example, two router() calls on one instance return the same FeatureRouter, while
    // an instance from a second get() asks the Provider again.
    AdditionalNumbersDependencyProviderImpl_MembersInjector.injectRouter(instance, DoubleCheck.lazy(routerProvider));
    AdditionalNumbersDependencyProviderImpl_MembersInjector.injectProfileApi(instance, DoubleCheck.lazy(profileApiProvider));
    AdditionalNumbersDependencyProviderImpl_MembersInjector.injectLoadDataStrategySettings(instance, DoubleCheck.lazy(loadDataStrategySettingsProvider));
    AdditionalNumbersDependencyProviderImpl_MembersInjector.injectTrackerDataApi(instance, DoubleCheck.lazy(trackerDataApiProvider));
    AdditionalNumbersDependencyProviderImpl_MembersInjector.injectSpStorageApi(instance, DoubleCheck.lazy(spStorageApiProvider));
    AdditionalNumbersDependencyProviderImpl_MembersInjector.injectTopUpApi(instance, DoubleCheck.lazy(topUpApiProvider));
    // The Provider<AppConfigProvider> goes to injectAppConfigProvider, which stores the Lazy
    // behind appConfigProvider() on the instance.
    AdditionalNumbersDependencyProviderImpl_MembersInjector.injectAppConfigProvider(instance, DoubleCheck.lazy(appConfigProvider));
    AdditionalNumbersDependencyProviderImpl_MembersInjector.injectFeatureFaqPresentationApi(instance, DoubleCheck.lazy(featureFaqPresentationApiProvider));
    AdditionalNumbersDependencyProviderImpl_MembersInjector.injectImagesApi(instance, DoubleCheck.lazy(imagesApiProvider));
    AdditionalNumbersDependencyProviderImpl_MembersInjector.injectAdditionalNumbersOuterNavigation(instance, DoubleCheck.lazy(additionalNumbersOuterNavigationProvider));
    AdditionalNumbersDependencyProviderImpl_MembersInjector.injectDataApi(instance, DoubleCheck.lazy(dataApiProvider));
    // Besides statusBarColorApi(), this field also feeds each object built by
    // screenResultNewDesignDependencyProvider().
    AdditionalNumbersDependencyProviderImpl_MembersInjector.injectStatusBarColorProviderApi(instance, DoubleCheck.lazy(statusBarColorProviderApiProvider));
    // The instance is returned only after all twelve setters have run. Their order does not affect
    // results because each writes a separate field and none resolves its Lazy.
    return instance;
  }
}
