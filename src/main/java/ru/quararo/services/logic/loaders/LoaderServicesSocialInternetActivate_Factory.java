/*
 * Builds LoaderServicesSocialInternetActivate objects for Dagger from four providers: the profile
 * data API, the data API, DataServices and the API config. The static create only stores them. get
 * resolves all four on every call, in constructor order, and passes them to newInstance. Each get
 * therefore yields a fresh loader whose URL, option id, code and state are not shared with other
 * instances.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.data.adapters.DataServices;

public final class LoaderServicesSocialInternetActivate_Factory implements Factory<LoaderServicesSocialInternetActivate> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<DataServices> dataServicesProvider;

  /**
   * Supplies the query parameter names under which the loader reads code and state.
   */
  private final Provider<ApiConfigProvider> apiConfigProvider;

  public LoaderServicesSocialInternetActivate_Factory(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<DataServices> dataServicesProvider, Provider<ApiConfigProvider> apiConfigProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.dataServicesProvider = dataServicesProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  public static LoaderServicesSocialInternetActivate_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<DataServices> dataServicesProvider, Provider<ApiConfigProvider> apiConfigProvider) {
    return new LoaderServicesSocialInternetActivate_Factory(profileDataApiProvider, dataApiProvider, dataServicesProvider, apiConfigProvider);
  }

  /**
   * Builds a loader directly from ready objects without providers; the first two arguments go to
   * the base data loader.
   */
  public static LoaderServicesSocialInternetActivate newInstance(
      FeatureProfileDataApi profileDataApi, DataApi dataApi, DataServices dataServices,
      ApiConfigProvider apiConfig) {
    return new LoaderServicesSocialInternetActivate(profileDataApi, dataApi, dataServices, apiConfig);
  }

  @Override
  public LoaderServicesSocialInternetActivate get() {
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get(), dataServicesProvider.get(), apiConfigProvider.get());
  }
}
