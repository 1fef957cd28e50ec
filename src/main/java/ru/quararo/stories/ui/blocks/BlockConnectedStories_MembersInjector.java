/*
 * Dagger members injector for BlockConnectedStories: it keeps providers for SpStories and the
 * tracker, and injectMembers takes one instance from each and writes it into the block's protected
 * fields through the static helpers.
 */
package ru.quararo.stories.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.stories.storage.sp.adapters.SpStories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockConnectedStories_MembersInjector implements MembersInjector<BlockConnectedStories> {
  private final Provider<SpStories> spStoriesProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public BlockConnectedStories_MembersInjector(Provider<SpStories> spStoriesProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.spStoriesProvider = spStoriesProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BlockConnectedStories> create(
      Provider<SpStories> spStoriesProvider, Provider<FeatureTrackerDataApi> trackerProvider) {
    return new BlockConnectedStories_MembersInjector(spStoriesProvider, trackerProvider);
  }

  @Override
  public void injectMembers(BlockConnectedStories instance) {
    // The providers are asked on every call, so whether the same instances come back depends on
    // how they are scoped.
    injectSpStories(instance, spStoriesProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The static helpers set one field each and can be called without building an injector.
   */
  public static void injectSpStories(BlockConnectedStories instance, SpStories spStories) {
    instance.spStories = spStories;
  }

  public static void injectTracker(BlockConnectedStories instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
