/*
 * Fills the storiesApi field of MapSettingsAppGuide with a lazy wrapper around the provider given
 * to create or the constructor, so the stories API is only obtained when a story is first opened.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;

public final class MapSettingsAppGuide_MembersInjector implements MembersInjector<MapSettingsAppGuide> {
  private final Provider<FeatureStoriesPresentationApi> storiesApiProvider;

  public MapSettingsAppGuide_MembersInjector(
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    this.storiesApiProvider = storiesApiProvider;
  }

  public static MembersInjector<MapSettingsAppGuide> create(
      Provider<FeatureStoriesPresentationApi> storiesApiProvider) {
    return new MapSettingsAppGuide_MembersInjector(storiesApiProvider);
  }

  @Override
  public void injectMembers(MapSettingsAppGuide instance) {
    // A new DoubleCheck wrapper is made on each injectMembers call, so each injected instance
    // caches its own value.
    injectStoriesApi(instance, DoubleCheck.lazy(storiesApiProvider));
  }

  public static void injectStoriesApi(MapSettingsAppGuide instance,
      Lazy<FeatureStoriesPresentationApi> storiesApi) {
    instance.storiesApi = storiesApi;
  }
}
