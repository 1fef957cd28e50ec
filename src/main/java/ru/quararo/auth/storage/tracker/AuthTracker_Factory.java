/*
 * Supplies AuthTracker objects to Dagger by reading a FeatureTrackerDataApi from the stored
 * provider on each get call and constructing a new AuthTracker with it.
 */
package ru.quararo.auth.storage.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class AuthTracker_Factory implements Factory<AuthTracker> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  public AuthTracker_Factory(Provider<FeatureTrackerDataApi> trackerApiProvider) {
    this.trackerApiProvider = trackerApiProvider;
  }

  @Override
  public AuthTracker get() {
    return newInstance(trackerApiProvider.get());
  }

  public static AuthTracker_Factory create(
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    return new AuthTracker_Factory(trackerApiProvider);
  }

  /**
   * This static entry lets callers that already hold a FeatureTrackerDataApi build an AuthTracker
   * without a provider.
   */
  public static AuthTracker newInstance(FeatureTrackerDataApi trackerApi) {
    return new AuthTracker(trackerApi);
  }
}
