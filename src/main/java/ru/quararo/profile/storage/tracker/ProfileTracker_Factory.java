/*
 * Builds ProfileTracker instances for dependency injection. get takes a FeatureTrackerDataApi from
 * the provider and passes it to newInstance, so every call returns a new ProfileTracker. The
 * static create method wraps a provider in a factory, and newInstance builds a tracker directly
 * from a ready API.
 */
package ru.quararo.profile.storage.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ProfileTracker_Factory implements Factory<ProfileTracker> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  public ProfileTracker_Factory(Provider<FeatureTrackerDataApi> trackerApiProvider) {
    this.trackerApiProvider = trackerApiProvider;
  }

  @Override
  public ProfileTracker get() {
    // The provider is asked again on each call, so whether the tracker API instance is shared
    // depends on how that provider is scoped.
    return newInstance(trackerApiProvider.get());
  }

  public static ProfileTracker_Factory create(
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    return new ProfileTracker_Factory(trackerApiProvider);
  }

  public static ProfileTracker newInstance(FeatureTrackerDataApi trackerApi) {
    return new ProfileTracker(trackerApi);
  }
}
