/*
 * Builds LoaderAdditionalNumbersAvailableNumbers instances as a Dagger Factory. It holds providers
 * for the profile data API and the data API. get pulls a value from each provider and passes them
 * to newInstance, which calls the injected constructor. create is a static way to build the
 * factory from the two providers.
 */
package ru.quararo.additionalNumbers.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderAdditionalNumbersAvailableNumbers_Factory implements Factory<LoaderAdditionalNumbersAvailableNumbers> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  public LoaderAdditionalNumbersAvailableNumbers_Factory(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  public static LoaderAdditionalNumbersAvailableNumbers_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider) {
    return new LoaderAdditionalNumbersAvailableNumbers_Factory(profileDataApiProvider, dataApiProvider);
  }

  public static LoaderAdditionalNumbersAvailableNumbers newInstance(
      FeatureProfileDataApi profileDataApi, DataApi dataApi) {
    return new LoaderAdditionalNumbersAvailableNumbers(profileDataApi, dataApi);
  }

  @Override
  public LoaderAdditionalNumbersAvailableNumbers get() {
    // Each call to get builds a new loader.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get());
  }
}
