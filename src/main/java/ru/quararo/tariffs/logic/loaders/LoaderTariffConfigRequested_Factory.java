/*
 * Supplies LoaderTariffConfigRequested instances for Dagger. It keeps providers for the profile
 * data API, the data API, the API config provider and DataTariff, and reads them only in get. That
 * method takes one value from each provider and constructs a new loader through newInstance.
 */
package ru.quararo.tariffs.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;

public final class LoaderTariffConfigRequested_Factory implements Factory<LoaderTariffConfigRequested> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<DataTariff> dataTariffProvider;

  public LoaderTariffConfigRequested_Factory(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<ApiConfigProvider> apiConfigProvider, Provider<DataTariff> dataTariffProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.dataTariffProvider = dataTariffProvider;
  }

  /**
   * Static helper that wraps the four providers in a new factory; the arguments go in the same
   * order as the constructor's.
   */
  public static LoaderTariffConfigRequested_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<ApiConfigProvider> apiConfigProvider, Provider<DataTariff> dataTariffProvider) {
    return new LoaderTariffConfigRequested_Factory(profileDataApiProvider, dataApiProvider, apiConfigProvider, dataTariffProvider);
  }

  /**
   * Builds a loader directly from ready values without the providers, for use where the
   * dependencies are already at hand.
   */
  public static LoaderTariffConfigRequested newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi, ApiConfigProvider apiConfigProvider, DataTariff dataTariff) {
    return new LoaderTariffConfigRequested(profileDataApi, dataApi, apiConfigProvider, dataTariff);
  }

  @Override
  public LoaderTariffConfigRequested get() {
    // Every call constructs a separate loader, since newInstance always uses new.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get(), apiConfigProvider.get(), dataTariffProvider.get());
  }
}
