/*
 * Dagger factory for DataShops: get pulls a DataApi from the provider on every call and builds a
 * new DataShops, so nothing is cached here.
 */
package ru.quararo.shops.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class DataShops_Factory implements Factory<DataShops> {
  private final Provider<DataApi> dataApiProvider;

  public DataShops_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public DataShops get() {
    return newInstance(dataApiProvider.get());
  }

  public static DataShops_Factory create(Provider<DataApi> dataApiProvider) {
    return new DataShops_Factory(dataApiProvider);
  }

  /**
   * Builds straight from a DataApi the caller already has, without going through a provider.
   */
  public static DataShops newInstance(DataApi dataApi) {
    return new DataShops(dataApi);
  }
}
