/*
 * Fills MapDebugMain's two feature API fields for Dagger. injectMembers pulls one value from each
 * stored Provider and writes it into the instance through the static setters. Those setters can
 * also be called with a ready value when no provider is at hand.
 */
package ru.ralrovik.mlk.ui.navigation.maps.debug;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerPresentationApi;

public final class MapDebugMain_MembersInjector implements MembersInjector<MapDebugMain> {
  private final Provider<FeatureTrackerPresentationApi> trackerPresentationApiProvider;

  private final Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider;

  /**
   * Stores the providers but calls none of them; values are fetched only when injectMembers runs.
   */
  public MapDebugMain_MembersInjector(
      Provider<FeatureTrackerPresentationApi> trackerPresentationApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider) {
    this.trackerPresentationApiProvider = trackerPresentationApiProvider;
    this.storiesPresentationApiProvider = storiesPresentationApiProvider;
  }

  public static MembersInjector<MapDebugMain> create(
      Provider<FeatureTrackerPresentationApi> trackerPresentationApiProvider,
      Provider<FeatureStoriesPresentationApi> storiesPresentationApiProvider) {
    return new MapDebugMain_MembersInjector(trackerPresentationApiProvider,
        storiesPresentationApiProvider);
  }

  @Override
  public void injectMembers(MapDebugMain instance) {
    // get() is called again on every injectMembers call, and whether the same object comes back
    // each time depends on how the provider is bound. The tracker field is set before the stories
    // field.
    injectTrackerPresentationApi(instance, trackerPresentationApiProvider.get());
    injectStoriesPresentationApi(instance, storiesPresentationApiProvider.get());
  }

  public static void injectTrackerPresentationApi(MapDebugMain instance,
      FeatureTrackerPresentationApi trackerPresentationApi) {
    instance.trackerPresentationApi = trackerPresentationApi;
  }

  public static void injectStoriesPresentationApi(MapDebugMain instance,
      FeatureStoriesPresentationApi storiesPresentationApi) {
    instance.storiesPresentationApi = storiesPresentationApi;
  }
}
