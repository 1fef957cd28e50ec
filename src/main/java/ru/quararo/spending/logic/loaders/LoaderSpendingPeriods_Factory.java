/*
 * Builds LoaderSpendingPeriods objects for the dependency graph from two providers, one for the
 * profile data API and one for the data gateway. Each get() call reads both providers and passes
 * what they return to newInstance, which calls the constructor directly.
 */
package ru.quararo.spending.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderSpendingPeriods_Factory implements Factory<LoaderSpendingPeriods> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  public LoaderSpendingPeriods_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public LoaderSpendingPeriods get() {
    // Providers are read in constructor order: the profile data API first, then the data gateway.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get());
  }

  public static LoaderSpendingPeriods_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider) {
    return new LoaderSpendingPeriods_Factory(profileDataApiProvider, dataApiProvider);
  }

  public static LoaderSpendingPeriods newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi) {
    return new LoaderSpendingPeriods(profileDataApi, dataApi);
  }
}
