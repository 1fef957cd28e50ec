/*
 * Creates LoaderShopsForMap for injection, taking its profile API and data API from providers on
 * each get(). Every get() builds a separate loader with its own empty list of returned ids, so a
 * new loader reports all shops again.
 */
package ru.quararo.shops.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderShopsForMap_Factory implements Factory<LoaderShopsForMap> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<DataApi> dataApiProvider;

  /**
   * Providers are kept instead of their values, so each get() asks them again.
   */
  public LoaderShopsForMap_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataApi> dataApiProvider) {
    this.profileApiProvider = profileApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public LoaderShopsForMap get() {
    return newInstance(profileApiProvider.get(), dataApiProvider.get());
  }

  public static LoaderShopsForMap_Factory create(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataApi> dataApiProvider) {
    return new LoaderShopsForMap_Factory(profileApiProvider, dataApiProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static LoaderShopsForMap newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi) {
    return new LoaderShopsForMap(profileDataApi, dataApi);
  }
}
