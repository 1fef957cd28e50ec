/*
 * Dagger factory that builds DataPayments from a DataApi provider. get() asks the provider for a
 * DataApi on every call and returns a new DataPayments each time, so any sharing of instances
 * depends on the provider and the component, not on this class.
 */
package ru.quararo.payments.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class DataPayments_Factory implements Factory<DataPayments> {
  private final Provider<DataApi> dataApiProvider;

  public DataPayments_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public DataPayments get() {
    return newInstance(dataApiProvider.get());
  }

  public static DataPayments_Factory create(Provider<DataApi> dataApiProvider) {
    return new DataPayments_Factory(dataApiProvider);
  }

  public static DataPayments newInstance(DataApi dataApi) {
    return new DataPayments(dataApi);
  }
}
