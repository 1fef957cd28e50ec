/*
 * Creates LoaderFinancesCategory instances for dependency injection. get reads one value from each
 * of the three providers and passes them to the constructor in its order: data API, profile API,
 * then payments data. create builds the factory from providers. newInstance constructs a loader
 * straight from ready dependencies without any provider.
 */
package ru.quararo.payments.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderFinancesCategory_Factory implements Factory<LoaderFinancesCategory> {
  private final Provider<DataApi> dataApiProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<DataPayments> dataPaymentsProvider;

  public LoaderFinancesCategory_Factory(Provider<DataApi> dataApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataPayments> dataPaymentsProvider) {
    this.dataApiProvider = dataApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.dataPaymentsProvider = dataPaymentsProvider;
  }

  @Override
  public LoaderFinancesCategory get() {
    // newInstance always calls the constructor, so each get yields a new loader.
    return newInstance(dataApiProvider.get(), profileApiProvider.get(), dataPaymentsProvider.get());
  }

  public static LoaderFinancesCategory_Factory create(Provider<DataApi> dataApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataPayments> dataPaymentsProvider) {
    return new LoaderFinancesCategory_Factory(dataApiProvider, profileApiProvider, dataPaymentsProvider);
  }

  public static LoaderFinancesCategory newInstance(DataApi dataApi,
      FeatureProfileDataApi profileApi, DataPayments dataPayments) {
    return new LoaderFinancesCategory(dataApi, profileApi, dataPayments);
  }
}
