/*
 * Builds PromoBannerDependencyProviderImpl instances for Dagger from eight Providers. create() and
 * the constructor only store the providers. Each get() wraps every provider in a fresh
 * DoubleCheck.lazy and passes the eight Lazy handles to newInstance(), which calls the @Inject
 * constructor in the same argument order. Because the Lazy wrappers are made anew on each get(),
 * two instances from this factory do not share cached values unless the underlying Providers
 * themselves return shared objects.
 */
package ru.ralrovik.mlk.di.features.promobanner;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class PromoBannerDependencyProviderImpl_Factory implements Factory<PromoBannerDependencyProviderImpl> {
  /**
   * None of these providers is called in this class, only wrapped. A provider is first invoked
   * when the matching accessor on a built instance calls get().
   */
  private final Provider<FeatureRouter> routerProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  public PromoBannerDependencyProviderImpl_Factory(Provider<FeatureRouter> routerProvider,
      Provider<ApiConfigProvider> apiConfigProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<DataApi> dataApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider) {
    this.routerProvider = routerProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.loadDataStrategySettingsProvider = loadDataStrategySettingsProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.storiesPresentationApiProvider = storiesPresentationApiProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static PromoBannerDependencyProviderImpl_Factory create(
      Provider<FeatureRouter> routerProvider, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<LoadDataStrategySettings> loadDataStrategySettingsProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<DataApi> dataApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider) {
    return new PromoBannerDependencyProviderImpl_Factory(routerProvider, apiConfigProvider, loadDataStrategySettingsProvider, trackerApiProvider, profileApiProvider, dataApiProvider, imagesApiProvider, storiesPresentationApiProvider);
  }

  /**
   * Lets a caller that already holds Lazy handles build an instance directly, skipping the
   * Provider wrapping done in get().
   */
  public static PromoBannerDependencyProviderImpl newInstance(Lazy<FeatureRouter> router,
      Lazy<ApiConfigProvider> apiConfigProvider,
      Lazy<LoadDataStrategySettings> loadDataStrategySettings, Lazy<FeatureTrackerDataApi> trackerApi,
      Lazy<FeatureProfileDataApi> profileApi, Lazy<DataApi> dataApi, Lazy<ImagesApi> imagesApi,
      Lazy<FeatureStoriesPresentationApi> storiesPresentationApi) {
    return new PromoBannerDependencyProviderImpl(router, apiConfigProvider, loadDataStrategySettings, trackerApi, profileApi, dataApi, imagesApi, storiesPresentationApi);
  }

  @Override
  public PromoBannerDependencyProviderImpl get() {
    // DoubleCheck.lazy caches the first result of its provider. Example: if dataApiProvider yields
    // a new DataApi on every call, one built instance still returns a single DataApi from every
    // dataApi() call. A second get() on this factory makes new wrappers, so that instance gets a
    // different DataApi.
    return newInstance(DoubleCheck.lazy(routerProvider), DoubleCheck.lazy(apiConfigProvider), DoubleCheck.lazy(loadDataStrategySettingsProvider), DoubleCheck.lazy(trackerApiProvider), DoubleCheck.lazy(profileApiProvider), DoubleCheck.lazy(dataApiProvider), DoubleCheck.lazy(imagesApiProvider), DoubleCheck.lazy(storiesPresentationApiProvider));
  }
}
