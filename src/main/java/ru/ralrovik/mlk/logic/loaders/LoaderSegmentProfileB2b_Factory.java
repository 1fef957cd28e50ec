/*
 * Dagger Factory that builds LoaderSegmentProfileB2b from a profile-data provider and a data-api
 * provider. get() reads one value from each provider on every call and passes them to newInstance,
 * so each get() builds a new loader. create() wraps the providers in a factory, and newInstance()
 * builds a loader straight from ready instances.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderSegmentProfileB2b_Factory implements Factory<LoaderSegmentProfileB2b> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  public LoaderSegmentProfileB2b_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public LoaderSegmentProfileB2b get() {
    // Providers are read in constructor parameter order: profile data first, then data api.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get());
  }

  public static LoaderSegmentProfileB2b_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider) {
    return new LoaderSegmentProfileB2b_Factory(profileDataApiProvider, dataApiProvider);
  }

  /**
   * Skips the providers entirely; useful when the dependencies are already in hand.
   */
  public static LoaderSegmentProfileB2b newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi) {
    return new LoaderSegmentProfileB2b(profileDataApi, dataApi);
  }
}
