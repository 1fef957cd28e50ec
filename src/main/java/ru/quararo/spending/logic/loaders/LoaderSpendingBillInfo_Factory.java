/*
 * Dagger Factory that builds LoaderSpendingBillInfo from one Provider per constructor argument.
 * create wraps the two providers in a new factory, and newInstance only calls the constructor with
 * values already resolved.
 */
package ru.quararo.spending.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.storage.data.adapters.DataSpending;

public final class LoaderSpendingBillInfo_Factory implements Factory<LoaderSpendingBillInfo> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataSpending> dataSpendingProvider;

  public LoaderSpendingBillInfo_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataSpending> dataSpendingProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataSpendingProvider = dataSpendingProvider;
  }

  @Override
  public LoaderSpendingBillInfo get() {
    // Each call reads both providers again, profile data first and then DataSpending, and builds a
    // new loader.
    return newInstance(profileDataApiProvider.get(), dataSpendingProvider.get());
  }

  public static LoaderSpendingBillInfo_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataSpending> dataSpendingProvider) {
    return new LoaderSpendingBillInfo_Factory(profileDataApiProvider, dataSpendingProvider);
  }

  public static LoaderSpendingBillInfo newInstance(FeatureProfileDataApi profileDataApi,
      DataSpending dataSpending) {
    return new LoaderSpendingBillInfo(profileDataApi, dataSpending);
  }
}
