/*
 * Dagger factory for LoaderServicesSurvey that holds providers for its two constructor
 * dependencies.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderServicesSurvey_Factory implements Factory<LoaderServicesSurvey> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  public LoaderServicesSurvey_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  public static LoaderServicesSurvey_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider) {
    return new LoaderServicesSurvey_Factory(profileDataApiProvider, dataApiProvider);
  }

  /**
   * Builds directly from values the caller already has, bypassing the providers.
   */
  public static LoaderServicesSurvey newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi) {
    return new LoaderServicesSurvey(profileDataApi, dataApi);
  }

  @Override
  public LoaderServicesSurvey get() {
    // Nothing is cached here. Each call asks both providers for a value and constructs a new
    // loader, so any sharing of dependencies depends on the providers.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get());
  }
}
