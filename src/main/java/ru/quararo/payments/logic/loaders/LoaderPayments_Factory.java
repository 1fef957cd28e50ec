/*
 * Creates LoaderPayments instances for dependency injection. get reads one value from each
 * provider and passes them to the constructor in its order: profile API first, then data API and
 * payments data, so each call yields a new loader. create builds the factory from providers.
 * newInstance builds a loader directly from ready dependencies.
 */
package ru.quararo.payments.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.payments.storage.data.adapters.DataPayments;

public final class LoaderPayments_Factory implements Factory<LoaderPayments> {
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<DataPayments> dataPaymentsProvider;

  public LoaderPayments_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<DataApi> dataApiProvider, Provider<DataPayments> dataPaymentsProvider) {
    this.profileApiProvider = profileApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.dataPaymentsProvider = dataPaymentsProvider;
  }

  @Override
  public LoaderPayments get() {
    return newInstance(profileApiProvider.get(), dataApiProvider.get(), dataPaymentsProvider.get());
  }

  public static LoaderPayments_Factory create(Provider<ProfileApi> profileApiProvider,
      Provider<DataApi> dataApiProvider, Provider<DataPayments> dataPaymentsProvider) {
    return new LoaderPayments_Factory(profileApiProvider, dataApiProvider, dataPaymentsProvider);
  }

  public static LoaderPayments newInstance(ProfileApi profileApi, DataApi dataApi,
      DataPayments dataPayments) {
    return new LoaderPayments(profileApi, dataApi, dataPayments);
  }
}
