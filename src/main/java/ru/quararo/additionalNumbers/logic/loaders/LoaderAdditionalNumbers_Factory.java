/*
 * Dagger factory that builds LoaderAdditionalNumbers from two providers: the profile data API and
 * the general DataApi. create() only wraps the providers. Each get() asks both providers for a
 * value and passes them to newInstance, so every call constructs a new loader.
 */
package ru.quararo.additionalNumbers.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderAdditionalNumbers_Factory implements Factory<LoaderAdditionalNumbers> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  public LoaderAdditionalNumbers_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public LoaderAdditionalNumbers get() {
    // Arguments go in the loader constructor's order, profile API first and DataApi second, which
    // newInstance forwards unchanged.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get());
  }

  public static LoaderAdditionalNumbers_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider) {
    return new LoaderAdditionalNumbers_Factory(profileDataApiProvider, dataApiProvider);
  }

  public static LoaderAdditionalNumbers newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi) {
    return new LoaderAdditionalNumbers(profileDataApi, dataApi);
  }
}
