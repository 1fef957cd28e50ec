/*
 * Creates GamesDependencyProviderImpl for Dagger from ten Providers, one per dependency. The
 * constructor and create only store the providers; nothing is resolved until get(). get() wraps
 * each Provider with DoubleCheck.lazy and passes the wrappers to newInstance, which forwards them
 * in the same order to the provider class's constructor. Every get() call builds a new
 * GamesDependencyProviderImpl with fresh Lazy wrappers.
 */
package ru.ralrovik.mlk.di.features.games;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.games.ui.navigation.GamesOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class GamesDependencyProviderImpl_Factory implements Factory<GamesDependencyProviderImpl> {
  /**
   * Providers are held instead of values, so a binding is only touched when the matching accessor
   * on the built object runs.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<GamesOuterNavigation> outerNavigationProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<SpStorageApi> spStorageApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  /**
   * The parameter order here is the order get() reads the fields in; keep all three lists
   * (constructor, create, newInstance) aligned.
   */
  public GamesDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<GamesOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<SpStorageApi> spStorageApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider, Provider<DataApi> dataApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider) {
    this.routerProvider = routerProvider;
    this.outerNavigationProvider = outerNavigationProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.spStorageApiProvider = spStorageApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
  }

  /**
   * A static entry point equivalent to the constructor, taking the same providers in the same
   * order.
   */
  public static GamesDependencyProviderImpl_Factory create(Provider<FeatureRouter> routerProvider,
      Provider<GamesOuterNavigation> outerNavigationProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<SpStorageApi> spStorageApiProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider, Provider<DataApi> dataApiProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider) {
    return new GamesDependencyProviderImpl_Factory(routerProvider, outerNavigationProvider, trackerApiProvider, profileApiProvider, spStorageApiProvider, imagesApiProvider, loyaltyApiProvider, dataApiProvider, loadDataStrategySettingsProvider, statusBarColorProviderApiProvider);
  }

  /**
   * Builds the instance from Lazy handles the caller already holds, skipping the Provider wrapping
   * done in get().
   */
  public static GamesDependencyProviderImpl newInstance(Lazy<FeatureRouter> router,
      Lazy<GamesOuterNavigation> outerNavigation, Lazy<FeatureTrackerDataApi> trackerApi,
      Lazy<FeatureProfileDataApi> profileApi, Lazy<SpStorageApi> spStorageApi,
      Lazy<ImagesApi> imagesApi, Lazy<LoyaltyApi> loyaltyApi, Lazy<DataApi> dataApi,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi) {
    return new GamesDependencyProviderImpl(router, outerNavigation, trackerApi, profileApi, spStorageApi, imagesApi, loyaltyApi, dataApi, loadDataStrategySettings, statusBarColorProviderApi);
  }

  @Override
  public GamesDependencyProviderImpl get() {
    // DoubleCheck.lazy turns each Provider into a Lazy that calls the Provider at most once and
    // caches the result with double-checked locking, so threads racing on the first access share
    // one value. The wrappers are new on each call, so two built instances each call
    // Provider.get() once for the same binding. Unless that binding is scoped, they receive
    // different objects.
    return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(outerNavigationProvider), DoubleCheck.lazy(trackerApiProvider), DoubleCheck.lazy(profileApiProvider), DoubleCheck.lazy(spStorageApiProvider), DoubleCheck.lazy(imagesApiProvider), DoubleCheck.lazy(loyaltyApiProvider), DoubleCheck.lazy(dataApiProvider), DoubleCheck.lazy(loadDataStrategySettingsProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider));
  }
}
