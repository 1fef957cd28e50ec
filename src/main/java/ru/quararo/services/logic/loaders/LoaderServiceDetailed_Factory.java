/*
 * Dagger factory that creates LoaderServiceDetailed from six providers. Each get() call pulls a
 * fresh value from every provider and passes them to newInstance, which calls the injected
 * constructor.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.data.adapters.DataServices;

public final class LoaderServiceDetailed_Factory implements Factory<LoaderServiceDetailed> {
  /**
   * Each field holds a provider, not a dependency. Values are fetched only in get(), so each
   * instance gets whatever the providers return at that moment.
   */
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<DataServices> dataServicesProvider;

  private final Provider<ZkzApi> zkzApiProvider;

  private final Provider<LoaderServiceConfig> configLoaderProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  public LoaderServiceDetailed_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider, Provider<DataServices> dataServicesProvider,
      Provider<ZkzApi> zkzApiProvider, Provider<LoaderServiceConfig> configLoaderProvider,
      Provider<ApiConfigProvider> apiConfigProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.dataServicesProvider = dataServicesProvider;
    this.zkzApiProvider = zkzApiProvider;
    this.configLoaderProvider = configLoaderProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  /**
   * Static entry point that only wraps the six providers. It creates no loader.
   */
  public static LoaderServiceDetailed_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<DataServices> dataServicesProvider, Provider<ZkzApi> zkzApiProvider,
      Provider<LoaderServiceConfig> configLoaderProvider,
      Provider<ApiConfigProvider> apiConfigProvider) {
    return new LoaderServiceDetailed_Factory(profileDataApiProvider, dataApiProvider, dataServicesProvider, zkzApiProvider, configLoaderProvider, apiConfigProvider);
  }

  /**
   * Direct construction path that takes already resolved values, bypassing the providers.
   */
  public static LoaderServiceDetailed newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi, DataServices dataServices, ZkzApi zkzApi, LoaderServiceConfig configLoader,
      ApiConfigProvider apiConfigProvider) {
    return new LoaderServiceDetailed(profileDataApi, dataApi, dataServices, zkzApi, configLoader, apiConfigProvider);
  }

  @Override
  public LoaderServiceDetailed get() {
    // The argument order must follow the LoaderServiceDetailed constructor exactly: profile API,
    // data API, data services, the zkz API, configuration loader, API config provider. Swapping
    // two providers of the same declared type would not be caught by the compiler.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get(), dataServicesProvider.get(), zkzApiProvider.get(), configLoaderProvider.get(), apiConfigProvider.get());
  }
}
