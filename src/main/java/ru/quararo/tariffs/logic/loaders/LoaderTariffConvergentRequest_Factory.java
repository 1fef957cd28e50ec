/*
 * Provides LoaderTariffConvergentRequest instances for Dagger from two providers, one for the
 * profile data API and one for the data API, and reads both only when get is called.
 */
package ru.quararo.tariffs.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderTariffConvergentRequest_Factory implements Factory<LoaderTariffConvergentRequest> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  public LoaderTariffConvergentRequest_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  public static LoaderTariffConvergentRequest_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider) {
    return new LoaderTariffConvergentRequest_Factory(profileDataApiProvider, dataApiProvider);
  }

  /**
   * Constructs the loader from concrete values, with the profile data API first and the data API
   * second.
   */
  public static LoaderTariffConvergentRequest newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi) {
    return new LoaderTariffConvergentRequest(profileDataApi, dataApi);
  }

  @Override
  public LoaderTariffConvergentRequest get() {
    // Each call builds a separate loader with new, so every caller gets a distinct instance.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get());
  }
}
