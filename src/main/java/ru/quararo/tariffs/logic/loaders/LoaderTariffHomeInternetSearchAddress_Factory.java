/*
 * Builds LoaderTariffHomeInternetSearchAddress instances for Dagger from providers for the profile
 * API, the data API and the tariff data. The constructor only stores the providers. Each get()
 * reads a value from all three providers and passes them to newInstance, so every call returns a
 * new loader.
 */
package ru.quararo.tariffs.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;

public final class LoaderTariffHomeInternetSearchAddress_Factory implements Factory<LoaderTariffHomeInternetSearchAddress> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<DataTariff> dataTariffProvider;

  public LoaderTariffHomeInternetSearchAddress_Factory(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<DataTariff> dataTariffProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.dataTariffProvider = dataTariffProvider;
  }

  @Override
  public LoaderTariffHomeInternetSearchAddress get() {
    // The values are passed in the loader constructor's order: profile API, data API, tariff data.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get(), dataTariffProvider.get());
  }

  /**
   * Static entry that wraps the three providers into a factory.
   */
  public static LoaderTariffHomeInternetSearchAddress_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<DataTariff> dataTariffProvider) {
    return new LoaderTariffHomeInternetSearchAddress_Factory(profileDataApiProvider, dataApiProvider, dataTariffProvider);
  }

  /**
   * Takes dependencies that are already built, so a loader can be made without any provider.
   */
  public static LoaderTariffHomeInternetSearchAddress newInstance(
      FeatureProfileDataApi profileDataApi, DataApi dataApi, DataTariff dataTariff) {
    return new LoaderTariffHomeInternetSearchAddress(profileDataApi, dataApi, dataTariff);
  }
}
