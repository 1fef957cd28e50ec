/*
 * Supplies DataRoamingSavings to Dagger. On every call, get asks the stored Provider for a DataApi
 * and passes it to newInstance, so each call constructs a new DataRoamingSavings.
 */
package ru.quararo.roaming.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class DataRoamingSavings_Factory implements Factory<DataRoamingSavings> {
  private final Provider<DataApi> dataApiProvider;

  public DataRoamingSavings_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static DataRoamingSavings_Factory create(Provider<DataApi> dataApiProvider) {
    return new DataRoamingSavings_Factory(dataApiProvider);
  }

  public static DataRoamingSavings newInstance(DataApi dataApi) {
    return new DataRoamingSavings(dataApi);
  }

  @Override
  public DataRoamingSavings get() {
    return newInstance(dataApiProvider.get());
  }
}
