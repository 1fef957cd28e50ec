/*
 * Dagger factory for LoaderServiceDetailsCurrent. It stores five providers and, on each get()
 * call, takes one value from every provider and passes them through newInstance to the injected
 * constructor.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.agenteve.AgentEveApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.repository.repositories.detailedCurrent.ServiceDetailedCurrentRepository;

public final class LoaderServiceDetailsCurrent_Factory implements Factory<LoaderServiceDetailsCurrent> {
  /**
   * Only the provider is kept. The repository is fetched when get() runs, so separate calls may
   * receive different instances if the provider returns new ones.
   */
  private final Provider<ServiceDetailedCurrentRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<LoaderServiceConfig> configLoaderProvider;

  private final Provider<AgentEveApi> agentEveApiProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  public LoaderServiceDetailsCurrent_Factory(
      Provider<ServiceDetailedCurrentRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<LoaderServiceConfig> configLoaderProvider,
      Provider<AgentEveApi> agentEveApiProvider,
      Provider<ApiConfigProvider> apiConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.configLoaderProvider = configLoaderProvider;
    this.agentEveApiProvider = agentEveApiProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  /**
   * Static entry point that wraps the five providers without building a loader.
   */
  public static LoaderServiceDetailsCurrent_Factory create(
      Provider<ServiceDetailedCurrentRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<LoaderServiceConfig> configLoaderProvider,
      Provider<AgentEveApi> agentEveApiProvider, Provider<ApiConfigProvider> apiConfigProvider) {
    return new LoaderServiceDetailsCurrent_Factory(repositoryProvider, profileDataApiProvider, configLoaderProvider, agentEveApiProvider, apiConfigProvider);
  }

  /**
   * Direct construction from already resolved values, bypassing the providers.
   */
  public static LoaderServiceDetailsCurrent newInstance(ServiceDetailedCurrentRepository repository,
      FeatureProfileDataApi profileDataApi, LoaderServiceConfig configLoader,
      AgentEveApi agentEveApi, ApiConfigProvider apiConfigProvider) {
    return new LoaderServiceDetailsCurrent(repository, profileDataApi, configLoader, agentEveApi, apiConfigProvider);
  }

  @Override
  public LoaderServiceDetailsCurrent get() {
    // Arguments follow the constructor order: repository, profile API, configuration loader, Agent
    // Eve API, API config provider. Each get() call builds a new loader.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get(), configLoaderProvider.get(), agentEveApiProvider.get(), apiConfigProvider.get());
  }
}
