/*
 * Factory that builds FeatureProfileDataApiImpl: each get() call reads one value from each of the
 * three providers and passes them to the constructor through newInstance, so each get() builds a
 * new instance. create wraps the providers, and newInstance builds an instance from values the
 * caller already has.
 */
package ru.quararo.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;

public final class FeatureProfileDataApiImpl_Factory implements Factory<FeatureProfileDataApiImpl> {
  private final Provider<SpStorageApi> spStorageApiProvider;

  private final Provider<ProfileDataApi> dataApiProvider;

  private final Provider<ProfileTracker> trackerApiProvider;

  public FeatureProfileDataApiImpl_Factory(Provider<SpStorageApi> spStorageApiProvider,
      Provider<ProfileDataApi> dataApiProvider, Provider<ProfileTracker> trackerApiProvider) {
    this.spStorageApiProvider = spStorageApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.trackerApiProvider = trackerApiProvider;
  }

  @Override
  public FeatureProfileDataApiImpl get() {
    // Providers are read on every call rather than once in the constructor, so each instance gets
    // whatever the providers return at that moment.
    return newInstance(spStorageApiProvider.get(), dataApiProvider.get(), trackerApiProvider.get());
  }

  public static FeatureProfileDataApiImpl_Factory create(
      Provider<SpStorageApi> spStorageApiProvider, Provider<ProfileDataApi> dataApiProvider,
      Provider<ProfileTracker> trackerApiProvider) {
    return new FeatureProfileDataApiImpl_Factory(spStorageApiProvider, dataApiProvider, trackerApiProvider);
  }

  public static FeatureProfileDataApiImpl newInstance(SpStorageApi spStorageProvider,
      ProfileDataApi dataApi, ProfileTracker trackerApi) {
    return new FeatureProfileDataApiImpl(spStorageProvider, dataApi, trackerApi);
  }
}
