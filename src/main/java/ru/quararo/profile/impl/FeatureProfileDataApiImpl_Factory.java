/*
 * Builds FeatureProfileDataApiImpl instances from three Providers: storage, data API and tracker.
 * Each get call pulls a fresh value from every provider and passes them to the constructor, so
 * whether dependencies are shared depends on how each provider is scoped. create wraps the
 * providers in a factory, while newInstance takes ready dependencies and uses no providers; both
 * end in the same constructor, which also builds the instance's own repository over the given
 * storage.
 */
package ru.quararo.profile.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.impl.storage.data.ProfileDataApi;
import ru.quararo.profile.impl.storage.tracker.TrackerProfileApi;

public final class FeatureProfileDataApiImpl_Factory implements Factory<FeatureProfileDataApiImpl> {
  private final Provider<SpStorageApi> spStorageApiProvider;

  private final Provider<ProfileDataApi> dataApiProvider;

  private final Provider<TrackerProfileApi> trackerApiProvider;

  public FeatureProfileDataApiImpl_Factory(Provider<SpStorageApi> spStorageApiProvider,
      Provider<ProfileDataApi> dataApiProvider, Provider<TrackerProfileApi> trackerApiProvider) {
    this.spStorageApiProvider = spStorageApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.trackerApiProvider = trackerApiProvider;
  }

  @Override
  public FeatureProfileDataApiImpl get() {
    return newInstance(spStorageApiProvider.get(), dataApiProvider.get(), trackerApiProvider.get());
  }

  public static FeatureProfileDataApiImpl_Factory create(
      Provider<SpStorageApi> spStorageApiProvider, Provider<ProfileDataApi> dataApiProvider,
      Provider<TrackerProfileApi> trackerApiProvider) {
    return new FeatureProfileDataApiImpl_Factory(spStorageApiProvider, dataApiProvider, trackerApiProvider);
  }

  public static FeatureProfileDataApiImpl newInstance(SpStorageApi spStorageApi,
      ProfileDataApi dataApi, TrackerProfileApi trackerApi) {
    return new FeatureProfileDataApiImpl(spStorageApi, dataApi, trackerApi);
  }
}
