/*
 * Sets MapLoyaltyCashback.storiesApi from a Provider. injectMembers wraps the provider in
 * DoubleCheck.lazy, so the stories API is requested on the first get() and that one instance is
 * then cached for later calls.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;

/**
 * MapLoyaltyCashbackComponent uses this when the map's constructor calls inject.
 */
public final class MapLoyaltyCashback_MembersInjector implements MembersInjector<MapLoyaltyCashback> {
  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  public MapLoyaltyCashback_MembersInjector(
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    this.storiesApiProvider = storiesApiProvider;
  }

  public static MembersInjector<MapLoyaltyCashback> create(
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    return new MapLoyaltyCashback_MembersInjector(storiesApiProvider);
  }

  @Override
  public void injectMembers(MapLoyaltyCashback instance) {
    // Each injection gets its own Lazy wrapper, so caching is per map instance.
    injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
  }

  /**
   * This assigns the protected field directly. That works because the injector shares
   * MapLoyaltyCashback's package.
   */
  public static void injectStoriesApi(MapLoyaltyCashback instance,
      Lazy<FeatureStoriesPresentationApi> storiesApi) {
    instance.storiesApi = storiesApi;
  }
}
