/*
 * Supplies BlockGameResult with its tracker: on each call, injectMembers takes one
 * FeatureTrackerDataApi from the provider and writes it into the block's tracker field.
 */
package ru.quararo.games.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockGameResult_MembersInjector implements MembersInjector<BlockGameResult> {
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public BlockGameResult_MembersInjector(
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BlockGameResult> create(
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new BlockGameResult_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(BlockGameResult instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the given tracker straight into the field, for callers that already hold an instance.
   */
  public static void injectTracker(BlockGameResult instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
