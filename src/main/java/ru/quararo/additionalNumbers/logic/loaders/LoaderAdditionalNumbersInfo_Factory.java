/*
 * Builds LoaderAdditionalNumbersInfo instances as a Dagger Factory backed by providers of the
 * profile data API and the data API. get reads both providers each time and passes the values to
 * newInstance, which runs the injected constructor, so each loader starts with its "platform"
 * argument already set. create wraps the providers in a new factory.
 */
package ru.quararo.additionalNumbers.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderAdditionalNumbersInfo_Factory implements Factory<LoaderAdditionalNumbersInfo> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  public LoaderAdditionalNumbersInfo_Factory(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  public static LoaderAdditionalNumbersInfo_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider) {
    return new LoaderAdditionalNumbersInfo_Factory(profileDataApiProvider, dataApiProvider);
  }

  public static LoaderAdditionalNumbersInfo newInstance(
      FeatureProfileDataApi profileDataApi, DataApi dataApi) {
    return new LoaderAdditionalNumbersInfo(profileDataApi, dataApi);
  }

  @Override
  public LoaderAdditionalNumbersInfo get() {
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get());
  }
}
