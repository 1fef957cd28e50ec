/*
 * Builds GameCenterDependencyProviderImpl objects from ten stored providers. get() wraps every
 * provider in its own DoubleCheck.lazy and passes them to newInstance, which invokes the
 * constructor. Building the object therefore resolves nothing, and each dependency is fetched on
 * first use. create() is the static way to construct the factory from the same ten providers, and
 * newInstance can be called directly with Lazy values that are already prepared.
 */
package ru.ralrovik.mlk.di.features.gamecenter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.gamecenter.ui.navigation.GameCenterOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class GameCenterDependencyProviderImpl_Factory implements Factory<GameCenterDependencyProviderImpl> {
  /**
   * Providers are kept here unwrapped; the Lazy wrapping happens on each get() call, not in the
   * constructor.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<GameCenterOuterNavigation> outerNavigationProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<IntentsApi> intentsApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  /**
   * Parameter order is router, outer navigation, tracker, profile, images, intents, data, stories,
   * strategy settings and status bar color. create() and newInstance use the same order.
   */
  public GameCenterDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<GameCenterOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<IntentsApi> intentsApiProvider, Provider<DataApi> dataApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider) {
    // Only stores references; no provider is called during construction.
    this.routerProvider = routerProvider;
    this.outerNavigationProvider = outerNavigationProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.intentsApiProvider = intentsApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.storiesApiProvider = storiesApiProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
  }

  @Override
  public GameCenterDependencyProviderImpl get() {
    // Ten fresh Lazy wrappers are made per call, so objects from separate get() calls never share
    // cached values through these wrappers. They may still receive the same instance when an
    // underlying binding always hands out one object.
    return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(outerNavigationProvider), DoubleCheck.lazy(trackerApiProvider), DoubleCheck.lazy(profileApiProvider), DoubleCheck.lazy(imagesApiProvider), DoubleCheck.lazy(intentsApiProvider), DoubleCheck.lazy(dataApiProvider), DoubleCheck.lazy(storiesApiProvider), DoubleCheck.lazy(loadDataStrategySettingsProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider));
  }

  /**
   * Static entry point for the graph; it simply forwards all ten providers to the constructor.
   */
  public static GameCenterDependencyProviderImpl_Factory create(
      Provider<FeatureRouter> routerProvider,
      Provider<GameCenterOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<IntentsApi> intentsApiProvider, Provider<DataApi> dataApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider) {
    // All ten parameter types differ, so putting arguments in the wrong order cannot compile.
    return new GameCenterDependencyProviderImpl_Factory(routerProvider, outerNavigationProvider, trackerApiProvider, profileApiProvider, imagesApiProvider, intentsApiProvider, dataApiProvider, storiesApiProvider, loadDataStrategySettingsProvider, statusBarColorProviderApiProvider);
  }

  /**
   * Accepts prepared Lazy values, which lets a caller build the object without any providers or
   * factory.
   */
  public static GameCenterDependencyProviderImpl newInstance(Lazy<FeatureRouter> router,
      Lazy<GameCenterOuterNavigation> outerNavigation, Lazy<FeatureTrackerDataApi> trackerApi,
      Lazy<FeatureProfileDataApi> profileApi, Lazy<ImagesApi> imagesApi,
      Lazy<IntentsApi> intentsApi, Lazy<DataApi> dataApi,
      Lazy<FeatureStoriesPresentationApi> storiesApi,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi) {
    // Same order as the constructor; the Lazy values are passed through untouched, so nothing
    // resolves here.
    return new GameCenterDependencyProviderImpl(router, outerNavigation, trackerApi, profileApi, imagesApi, intentsApi, dataApi, storiesApi, loadDataStrategySettings, statusBarColorProviderApi);
  }
}
