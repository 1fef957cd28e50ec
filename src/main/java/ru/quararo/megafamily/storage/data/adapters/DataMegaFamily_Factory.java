/*
 * Supplies DataMegaFamily as a Dagger Factory: get() resolves the DataApi provider on each call
 * and constructs a new adapter, while newInstance builds one from a DataApi already at hand.
 */
package ru.quararo.megafamily.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class DataMegaFamily_Factory implements Factory<DataMegaFamily> {
  private final Provider<DataApi> dataApiProvider;

  public DataMegaFamily_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public DataMegaFamily get() {
    return newInstance(dataApiProvider.get());
  }

  public static DataMegaFamily_Factory create(Provider<DataApi> dataApiProvider) {
    return new DataMegaFamily_Factory(dataApiProvider);
  }

  public static DataMegaFamily newInstance(DataApi dataApi) {
    return new DataMegaFamily(dataApi);
  }
}
