/*
 * Fills ActivityMain's tracker field. injectMembers takes a value from the provider on each call
 * and writes it through injectTracker. injectTracker can also be called directly with a ready
 * value.
 */
package ru.ralrovik.mlk.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ActivityMain_MembersInjector implements MembersInjector<ActivityMain> {
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ActivityMain_MembersInjector(Provider<FeatureTrackerDataApi> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ActivityMain> create(
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ActivityMain_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(ActivityMain instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in ActivityMain's
   * package.
   */
  public static void injectTracker(ActivityMain instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
