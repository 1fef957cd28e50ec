/*
 * Builds LoaderTariffDetailed instances for dependency injection through Dagger's Factory
 * interface. The constructor stores four providers, and each get() call asks every provider for a
 * value and passes them to newInstance, so one factory can produce many loaders. create() is the
 * static way to wire the factory, while newInstance() skips providers and takes dependencies that
 * are already built.
 */
package ru.quararo.tariffs.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;

public final class LoaderTariffDetailed_Factory implements Factory<LoaderTariffDetailed> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<DataTariff> dataTariffProvider;

  /**
   * The providers are only stored here; none of them is asked for a value until get() runs.
   */
  public LoaderTariffDetailed_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<DataTariff> dataTariffProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.dataTariffProvider = dataTariffProvider;
  }

  @Override
  public LoaderTariffDetailed get() {
    // The provider values are passed in newInstance's parameter order: profile API, data API, API
    // config, then tariff data.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get(), apiConfigProvider.get(), dataTariffProvider.get());
  }

  public static LoaderTariffDetailed_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<ApiConfigProvider> apiConfigProvider, Provider<DataTariff> dataTariffProvider) {
    return new LoaderTariffDetailed_Factory(profileDataApiProvider, dataApiProvider, apiConfigProvider, dataTariffProvider);
  }

  /**
   * Takes dependencies that are already built, so a loader can be made without any provider.
   */
  public static LoaderTariffDetailed newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi, ApiConfigProvider apiConfigProvider, DataTariff dataTariff) {
    return new LoaderTariffDetailed(profileDataApi, dataApi, apiConfigProvider, dataTariff);
  }
}
