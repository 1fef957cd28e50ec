/*
 * Dagger factory for DataTariff: get asks the DataApi provider for a value on each call and passes
 * it to newInstance, while create wraps a provider and newInstance builds directly from a DataApi
 * the caller already holds.
 */
package ru.quararo.tariffs.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

@SuppressWarnings("all")
public final class DataTariff_Factory implements Factory<DataTariff> {
  private final Provider<DataApi> dataApiProvider;

  public DataTariff_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public DataTariff get() {
    return newInstance(dataApiProvider.get());
  }

  public static DataTariff_Factory create(Provider<DataApi> dataApiProvider) {
    return new DataTariff_Factory(dataApiProvider);
  }

  public static DataTariff newInstance(DataApi dataApi) {
    return new DataTariff(dataApi);
  }
}
