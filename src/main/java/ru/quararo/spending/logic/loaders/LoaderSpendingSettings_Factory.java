/*
 * Supplies LoaderSpendingSettings objects to the dependency graph from three providers: the
 * profile data API, the data gateway and DataSpending. get() reads each provider once per call and
 * passes the values to newInstance, which calls the constructor; create() wraps the providers in a
 * new factory.
 */
package ru.quararo.spending.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.storage.data.adapters.DataSpending;

public final class LoaderSpendingSettings_Factory implements Factory<LoaderSpendingSettings> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<DataSpending> dataSpendingProvider;

  public LoaderSpendingSettings_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider, Provider<DataSpending> dataSpendingProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.dataSpendingProvider = dataSpendingProvider;
  }

  @Override
  public LoaderSpendingSettings get() {
    // Values follow the constructor order: the first two go to the base loader, and the last is
    // kept for loading the settings.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get(), dataSpendingProvider.get());
  }

  public static LoaderSpendingSettings_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<DataSpending> dataSpendingProvider) {
    return new LoaderSpendingSettings_Factory(profileDataApiProvider, dataApiProvider, dataSpendingProvider);
  }

  public static LoaderSpendingSettings newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi, DataSpending dataSpending) {
    return new LoaderSpendingSettings(profileDataApi, dataApi, dataSpending);
  }
}
