/*
 * Builds LoaderServicesSocialInternetGosuslugiUrl objects for Dagger from four providers: the
 * profile data API, the data API, the app config and the API config. The static create only stores
 * them. get resolves all four on every call, in constructor order, and hands them to newInstance,
 * so every get returns a new loader.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderServicesSocialInternetGosuslugiUrl_Factory implements Factory<LoaderServicesSocialInternetGosuslugiUrl> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  /**
   * Gives the argument name under which the redirect URL is sent.
   */
  private final Provider<ApiConfigProvider> apiConfigProvider;

  public LoaderServicesSocialInternetGosuslugiUrl_Factory(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<ApiConfigProvider> apiConfigProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  public static LoaderServicesSocialInternetGosuslugiUrl_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<ApiConfigProvider> apiConfigProvider) {
    return new LoaderServicesSocialInternetGosuslugiUrl_Factory(profileDataApiProvider, dataApiProvider, appConfigProvider, apiConfigProvider);
  }

  /**
   * Both configs are read only inside the loader constructor, which passes them to setArg; the
   * first two arguments go to the base loader.
   */
  public static LoaderServicesSocialInternetGosuslugiUrl newInstance(
      FeatureProfileDataApi profileDataApi, DataApi dataApi, AppConfigProvider appConfig,
      ApiConfigProvider apiConfig) {
    return new LoaderServicesSocialInternetGosuslugiUrl(profileDataApi, dataApi, appConfig, apiConfig);
  }

  @Override
  public LoaderServicesSocialInternetGosuslugiUrl get() {
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get(), appConfigProvider.get(), apiConfigProvider.get());
  }
}
