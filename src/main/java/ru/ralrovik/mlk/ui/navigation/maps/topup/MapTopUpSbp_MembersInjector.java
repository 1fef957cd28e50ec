/*
 * Dagger members injector for MapTopUpSbp that fills its storiesApi field with a lazy wrapper
 * around the stories API provider.
 */
package ru.ralrovik.mlk.ui.navigation.maps.topup;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;

public final class MapTopUpSbp_MembersInjector implements MembersInjector<MapTopUpSbp> {
  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  public MapTopUpSbp_MembersInjector(Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    this.storiesApiProvider = storiesApiProvider;
  }

  public static MembersInjector<MapTopUpSbp> create(
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    return new MapTopUpSbp_MembersInjector(storiesApiProvider);
  }

  @Override
  public void injectMembers(MapTopUpSbp instance) {
    // DoubleCheck.lazy fetches the API on the first get() and reuses that instance afterwards.
    // Each injectMembers call builds a new Lazy, so separate maps do not share one.
    injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
  }

  public static void injectStoriesApi(MapTopUpSbp instance,
      Lazy<FeatureStoriesPresentationApi> storiesApi) {
    // Writes the field directly, so storiesApi must be visible from this package.
    instance.storiesApi = storiesApi;
  }
}
