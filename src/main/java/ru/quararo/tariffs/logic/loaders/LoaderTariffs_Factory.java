/*
 * Dagger factory that builds LoaderTariffs from three providers. Each get call asks every provider
 * for a value and hands them to newInstance, so whether dependencies are shared depends on how the
 * providers are scoped. create wraps providers for wiring code that needs a factory, while
 * newInstance serves callers that already hold the dependencies.
 */
package ru.quararo.tariffs.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

@SuppressWarnings("all")
public final class LoaderTariffs_Factory implements Factory<LoaderTariffs> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  public LoaderTariffs_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider, Provider<ApiConfigProvider> apiConfigProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public LoaderTariffs get() {
    // The argument order must match the LoaderTariffs constructor: profile data, then data API,
    // then API config; a mismatch in types would fail to compile.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get(), apiConfigProvider.get());
  }

  public static LoaderTariffs_Factory create(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider, Provider<ApiConfigProvider> apiConfigProvider) {
    return new LoaderTariffs_Factory(profileDataApiProvider, dataApiProvider, apiConfigProvider);
  }

  public static LoaderTariffs newInstance(FeatureProfileDataApi profileDataApi, DataApi dataApi,
      ApiConfigProvider apiConfigProvider) {
    return new LoaderTariffs(profileDataApi, dataApi, apiConfigProvider);
  }
}
