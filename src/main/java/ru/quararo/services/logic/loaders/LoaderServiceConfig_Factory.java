/*
 * Supplies LoaderServiceConfig instances through Dagger's Factory interface. It holds one
 * javax.inject Provider per constructor dependency; each get call asks every provider for its
 * current value and builds a new loader from them, so two calls never return the same loader.
 * create wraps a set of providers into a factory, and newInstance builds a loader directly from
 * dependencies that are already resolved.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.agenteve.AgentEveApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.data.adapters.DataServices;

public final class LoaderServiceConfig_Factory implements Factory<LoaderServiceConfig> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<DataServices> dataServicesProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<AgentEveApi> agentEveApiProvider;

  private final Provider<ZkzApi> zkzApiProvider;

  public LoaderServiceConfig_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider, Provider<DataServices> dataServicesProvider,
      Provider<ApiConfigProvider> apiConfigProvider, Provider<AgentEveApi> agentEveApiProvider,
      Provider<ZkzApi> zkzApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.dataServicesProvider = dataServicesProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.agentEveApiProvider = agentEveApiProvider;
    this.zkzApiProvider = zkzApiProvider;
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static LoaderServiceConfig_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<DataServices> dataServicesProvider, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<AgentEveApi> agentEveApiProvider, Provider<ZkzApi> zkzApiProvider) {
    return new LoaderServiceConfig_Factory(profileDataApiProvider, dataApiProvider, dataServicesProvider, apiConfigProvider, agentEveApiProvider, zkzApiProvider);
  }

  public static LoaderServiceConfig newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi, DataServices dataServices, ApiConfigProvider apiConfig, AgentEveApi agentEveApi,
      ZkzApi zkzApi) {
    return new LoaderServiceConfig(profileDataApi, dataApi, dataServices, apiConfig, agentEveApi, zkzApi);
  }

  @Override
  public LoaderServiceConfig get() {
    // Providers are read in constructor parameter order, and a new loader is created on every
    // call.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get(), dataServicesProvider.get(), apiConfigProvider.get(), agentEveApiProvider.get(), zkzApiProvider.get());
  }
}
