/*
 * Builds LoaderAdditionalNumbersAvailableTypes instances as a Dagger Factory from providers of the
 * profile data API and the data API. get reads both providers on each call and hands the values to
 * newInstance, which runs the injected constructor. create wraps the two providers in a new
 * factory.
 */
package ru.quararo.additionalNumbers.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderAdditionalNumbersAvailableTypes_Factory implements Factory<LoaderAdditionalNumbersAvailableTypes> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  public LoaderAdditionalNumbersAvailableTypes_Factory(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  public static LoaderAdditionalNumbersAvailableTypes_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider) {
    return new LoaderAdditionalNumbersAvailableTypes_Factory(profileDataApiProvider, dataApiProvider);
  }

  public static LoaderAdditionalNumbersAvailableTypes newInstance(
      FeatureProfileDataApi profileDataApi, DataApi dataApi) {
    return new LoaderAdditionalNumbersAvailableTypes(profileDataApi, dataApi);
  }

  @Override
  public LoaderAdditionalNumbersAvailableTypes get() {
    // Each get call yields a separate loader, with its dependencies fetched from the providers at
    // that moment.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get());
  }
}
