/*
 * Builds LoaderTariffHomeInternet instances for Dagger from four providers. The constructor only
 * stores them. Each get() reads one value from every provider and passes them to newInstance,
 * which calls the loader's constructor, so each call returns a new loader. Here the tariff data
 * provider comes before the config provider, following that constructor's parameter order.
 */
package ru.quararo.tariffs.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;

public final class LoaderTariffHomeInternet_Factory implements Factory<LoaderTariffHomeInternet> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<DataTariff> dataTariffProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  public LoaderTariffHomeInternet_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider, Provider<DataTariff> dataTariffProvider,
      Provider<ApiConfigProvider> apiConfigProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.dataTariffProvider = dataTariffProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public LoaderTariffHomeInternet get() {
    // The order is profile API, data API, tariff data, then config; because each parameter has its
    // own type, a swapped order would not compile.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get(), dataTariffProvider.get(), apiConfigProvider.get());
  }

  public static LoaderTariffHomeInternet_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<DataTariff> dataTariffProvider, Provider<ApiConfigProvider> apiConfigProvider) {
    return new LoaderTariffHomeInternet_Factory(profileDataApiProvider, dataApiProvider, dataTariffProvider, apiConfigProvider);
  }

  /**
   * The config passed here is used by the loader to build its own formatter rather than being kept
   * as a field.
   */
  public static LoaderTariffHomeInternet newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi, DataTariff dataTariff, ApiConfigProvider config) {
    return new LoaderTariffHomeInternet(profileDataApi, dataApi, dataTariff, config);
  }
}
