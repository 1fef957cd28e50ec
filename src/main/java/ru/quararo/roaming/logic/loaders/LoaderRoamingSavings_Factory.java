/*
 * Dagger factory for LoaderRoamingSavings. It holds providers for the profile API and the data
 * API. Each get() resolves both and creates a new loader. newInstance builds one from resolved
 * dependencies.
 */
package ru.quararo.roaming.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderRoamingSavings_Factory implements Factory<LoaderRoamingSavings> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  public LoaderRoamingSavings_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  public static LoaderRoamingSavings_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider) {
    return new LoaderRoamingSavings_Factory(profileDataApiProvider, dataApiProvider);
  }

  public static LoaderRoamingSavings newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi) {
    return new LoaderRoamingSavings(profileDataApi, dataApi);
  }

  @Override
  public LoaderRoamingSavings get() {
    // The profile API is resolved first, then the data API, mirroring the loader's constructor
    // signature.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get());
  }
}
