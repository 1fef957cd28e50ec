/*
 * Builds InterestsDependencyProviderImpl instances for Dagger from one Provider per dependency.
 * The Providers are captured once by create or the constructor. Each get() wraps every Provider in
 * a fresh DoubleCheck.lazy and passes the eleven Lazy handles to newInstance, which calls the
 * constructor in the same parameter order. Nothing is resolved while the provider is being built,
 * only later when its accessors read a Lazy.
 */
package ru.ralrovik.mlk.di.features.interests;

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
import ru.quararo.interests.ui.navigation.InterestsOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class InterestsDependencyProviderImpl_Factory implements Factory<InterestsDependencyProviderImpl> {
  /**
   * Held as Provider rather than as resolved values, so each one is only consulted when a Lazy
   * built from it is first read.
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<InterestsOuterNavigation> outerNavigationProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  private final Provider<SpStorageApi> spStorageApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  /**
   * Stores the eleven Providers without calling any of them.
   */
  public InterestsDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<InterestsOuterNavigation> outerNavigationProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider,
      Provider<SpStorageApi> spStorageApiProvider, Provider<DataApi> dataApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider) {
    this.routerProvider = routerProvider;
    this.outerNavigationProvider = outerNavigationProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.profileApiProvider = profileApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.storiesPresentationApiProvider = storiesPresentationApiProvider;
    this.spStorageApiProvider = spStorageApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.statusBarColorProviderApiProvider = statusBarColorProviderApiProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
  }

  @Override
  public InterestsDependencyProviderImpl get() {
    // DoubleCheck.lazy makes each handle call its Provider at most once and then keep returning
    // that value, even across threads. Because new handles are made on every get(), two providers
    // from this factory each resolve their own dependencies; whether they end up with the same
    // object depends on the scoping behind the Provider. Example: two get() calls, then one
    // dataApi() call on each result, give two calls to the DataApi Provider.
    return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(outerNavigationProvider), DoubleCheck.lazy(loadDataStrategySettingsProvider), DoubleCheck.lazy(profileApiProvider), DoubleCheck.lazy(trackerApiProvider), DoubleCheck.lazy(storiesPresentationApiProvider), DoubleCheck.lazy(spStorageApiProvider), DoubleCheck.lazy(dataApiProvider), DoubleCheck.lazy(imagesApiProvider), DoubleCheck.lazy(statusBarColorProviderApiProvider), DoubleCheck.lazy(loyaltyApiProvider));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same Providers in the same order.
   */
  public static InterestsDependencyProviderImpl_Factory create(Provider<FeatureRouter> routerProvider,
      Provider<InterestsOuterNavigation> outerNavigationProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider,
      Provider<SpStorageApi> spStorageApiProvider, Provider<DataApi> dataApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProviderApiProvider,
      Provider<LoyaltyApi> loyaltyApiProvider) {
    return new InterestsDependencyProviderImpl_Factory(routerProvider, outerNavigationProvider, loadDataStrategySettingsProvider, profileApiProvider, trackerApiProvider, storiesPresentationApiProvider, spStorageApiProvider, dataApiProvider, imagesApiProvider, statusBarColorProviderApiProvider, loyaltyApiProvider);
  }

  /**
   * Lets callers that already hold Lazy handles build the provider directly, skipping the
   * DoubleCheck wrapping done in get(). The eleven Lazy types are all distinct, so passing
   * arguments in the wrong order fails to compile.
   */
  public static InterestsDependencyProviderImpl newInstance(Lazy<FeatureRouter> router,
      Lazy<InterestsOuterNavigation> outerNavigation,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings,
      Lazy<FeatureProfileDataApi> profileApi, Lazy<FeatureTrackerDataApi> trackerApi,
      Lazy<FeatureStoriesPresentationApi> storiesPresentationApi, Lazy<SpStorageApi> spStorageApi,
      Lazy<DataApi> dataApi, Lazy<ImagesApi> imagesApi,
      Lazy<StatusBarColorProviderApi> statusBarColorProviderApi, Lazy<LoyaltyApi> loyaltyApi) {
    return new InterestsDependencyProviderImpl(router, outerNavigation, loadDataStrategySettings, profileApi, trackerApi, storiesPresentationApi, spStorageApi, dataApi, imagesApi, statusBarColorProviderApi, loyaltyApi);
  }
}
