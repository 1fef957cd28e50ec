/*
 * Supplies LoaderServiceCounteroffer instances through Dagger's Factory interface. It keeps
 * providers for the profile data API and the data API and resolves both each time get is called,
 * so every call builds a new loader. create wraps the providers, and newInstance builds a loader
 * from dependencies that are already resolved.
 */
package ru.quararo.services.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderServiceCounteroffer_Factory implements Factory<LoaderServiceCounteroffer> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  public LoaderServiceCounteroffer_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  public static LoaderServiceCounteroffer_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider) {
    return new LoaderServiceCounteroffer_Factory(profileDataApiProvider, dataApiProvider);
  }

  public static LoaderServiceCounteroffer newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi) {
    return new LoaderServiceCounteroffer(profileDataApi, dataApi);
  }

  @Override
  public LoaderServiceCounteroffer get() {
    // Both providers are read on every call, the profile data provider first.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get());
  }
}
