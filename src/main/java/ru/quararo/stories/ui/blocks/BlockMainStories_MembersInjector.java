/*
 * Dagger members injector for BlockMainStories: it keeps providers for SpStories and the tracker,
 * and injectMembers takes one instance from each and writes it into the block's protected fields
 * through the static helpers.
 */
package ru.quararo.stories.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.stories.storage.sp.adapters.SpStories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockMainStories_MembersInjector implements MembersInjector<BlockMainStories> {
  private final Provider<SpStories> spStoriesProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public BlockMainStories_MembersInjector(Provider<SpStories> spStoriesProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.spStoriesProvider = spStoriesProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BlockMainStories> create(Provider<SpStories> spStoriesProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new BlockMainStories_MembersInjector(spStoriesProvider, trackerProvider);
  }

  @Override
  public void injectMembers(BlockMainStories instance) {
    // The providers are asked on every call, so whether instances are shared depends on their
    // scope.
    injectSpStories(instance, spStoriesProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The static helpers each set one field and can be used without building an injector.
   */
  public static void injectSpStories(BlockMainStories instance, SpStories spStories) {
    instance.spStories = spStories;
  }

  public static void injectTracker(BlockMainStories instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
