/*
 * Builds StoriesDependencyProviderImpl instances for Dagger from twelve Providers and turns each
 * Provider into a Lazy whenever an instance is made. A component gets the factory through create
 * or the constructor, then calls get() whenever a StoriesDependencyProvider is needed. get() goes
 * through newInstance, the same path a caller uses when it already holds Lazy values. The
 * Providers are only stored and wrapped here, never called, so no dependency is built until the
 * impl's accessors ask for it.
 */
package ru.ralrovik.mlk.di.features.stories;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.ui.navigation.StoriesOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class StoriesDependencyProviderImpl_Factory implements Factory<StoriesDependencyProviderImpl> {
  /**
   * One Provider per impl constructor argument, in the same order as that constructor's
   * parameters; get() reads all twelve on each call.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<StoriesOuterNavigation> outerNavigationProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  /**
   * Despite the name, this holds a javax Provider of AppConfigProvider, matching the
   * appConfigProvider constructor parameter.
   */
  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<SpStorageApi> spStorageApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<IntentsApi> intentsApiProvider;

  public StoriesDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<StoriesOuterNavigation> outerNavigationProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<SpStorageApi> spStorageApiProvider,
      Provider<DataApi> dataApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<AppConfigApi> appConfigApiProvider, Provider<IntentsApi> intentsApiProvider) {
    this.routerProvider = routerProvider;
    this.outerNavigationProvider = outerNavigationProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.profileApiProvider = profileApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.spStorageApiProvider = spStorageApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.intentsApiProvider = intentsApiProvider;
  }

  /**
   * Wraps every Provider with DoubleCheck.lazy, which yields a Lazy that calls the Provider on its
   * first get() and caches the result. New wrappers are made on each call, so two impls from this
   * factory keep separate caches. With an unscoped binding, each impl's first dataApi() call
   * builds its own DataApi, while repeated calls on one impl return the same object.
   */
  @Override
  public StoriesDependencyProviderImpl get() {
    return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(outerNavigationProvider), DoubleCheck.lazy(loadDataStrategySettingsProvider), DoubleCheck.lazy(profileApiProvider), DoubleCheck.lazy(trackerApiProvider), DoubleCheck.lazy(appConfigProvider), DoubleCheck.lazy(spStorageApiProvider), DoubleCheck.lazy(dataApiProvider), DoubleCheck.lazy(imagesApiProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider), DoubleCheck.lazy(appConfigApiProvider), DoubleCheck.lazy(intentsApiProvider));
  }

  /**
   * Static entry point that only calls the constructor with the same twelve Providers in the same
   * order.
   */
  public static StoriesDependencyProviderImpl_Factory create(
      Provider<FeatureRouter> routerProvider,
      Provider<StoriesOuterNavigation> outerNavigationProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<SpStorageApi> spStorageApiProvider,
      Provider<DataApi> dataApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<AppConfigApi> appConfigApiProvider, Provider<IntentsApi> intentsApiProvider) {
    return new StoriesDependencyProviderImpl_Factory(routerProvider, outerNavigationProvider, loadDataStrategySettingsProvider, profileApiProvider, trackerApiProvider, appConfigProvider, spStorageApiProvider, dataApiProvider, imagesApiProvider, statusBarColorProviderApiProvider, appConfigApiProvider, intentsApiProvider);
  }

  /**
   * Builds the impl from Lazy values the caller already holds, skipping the DoubleCheck wrapping
   * done in get(), so the caller controls their caching; get() also ends here.
   */
  public static StoriesDependencyProviderImpl newInstance(Lazy<FeatureRouter> router,
      Lazy<StoriesOuterNavigation> outerNavigation,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings,
      Lazy<FeatureProfileDataApi> profileApi, Lazy<FeatureTrackerDataApi> trackerApi,
      Lazy<AppConfigProvider> appConfigProvider, Lazy<SpStorageApi> spStorageApi,
      Lazy<DataApi> dataApi, Lazy<ImagesApi> imagesApi,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi, Lazy<AppConfigApi> appConfigApi,
      Lazy<IntentsApi> intentsApi) {
    return new StoriesDependencyProviderImpl(router, outerNavigation, loadDataStrategySettings, profileApi, trackerApi, appConfigProvider, spStorageApi, dataApi, imagesApi, statusBarColorProviderApi, appConfigApi, intentsApi);
  }
}
