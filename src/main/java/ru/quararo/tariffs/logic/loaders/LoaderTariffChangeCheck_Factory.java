/*
 * Dagger Factory that creates LoaderTariffChangeCheck from four providers of its dependencies.
 * get() reads each provider once and returns a new loader on every call. Whether dependencies are
 * shared between loaders depends on what the providers return.
 */
package ru.quararo.tariffs.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;

public final class LoaderTariffChangeCheck_Factory implements Factory<LoaderTariffChangeCheck> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<DataTariff> dataTariffProvider;

  public LoaderTariffChangeCheck_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<DataTariff> dataTariffProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.dataTariffProvider = dataTariffProvider;
  }

  @Override
  public LoaderTariffChangeCheck get() {
    // The argument order must match the loader constructor: profile data, data API, API config,
    // tariff data.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get(), apiConfigProvider.get(), dataTariffProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static LoaderTariffChangeCheck_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<ApiConfigProvider> apiConfigProvider, Provider<DataTariff> dataTariffProvider) {
    return new LoaderTariffChangeCheck_Factory(profileDataApiProvider, dataApiProvider, apiConfigProvider, dataTariffProvider);
  }

  /**
   * Builds the loader directly from ready instances, without going through any provider.
   */
  public static LoaderTariffChangeCheck newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi, ApiConfigProvider apiConfigProvider, DataTariff dataTariff) {
    return new LoaderTariffChangeCheck(profileDataApi, dataApi, apiConfigProvider, dataTariff);
  }
}
