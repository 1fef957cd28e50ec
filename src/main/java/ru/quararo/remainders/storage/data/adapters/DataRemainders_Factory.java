/*
 * Supplies DataRemainders instances to Dagger. get() pulls a DataApi from the stored provider on
 * every call and builds a new DataRemainders, so nothing is cached here. newInstance skips the
 * provider and uses a DataApi passed in directly.
 */
package ru.quararo.remainders.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class DataRemainders_Factory implements Factory<DataRemainders> {
  private final Provider<DataApi> dataApiProvider;

  public DataRemainders_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static DataRemainders_Factory create(Provider<DataApi> dataApiProvider) {
    return new DataRemainders_Factory(dataApiProvider);
  }

  public static DataRemainders newInstance(DataApi dataApi) {
    return new DataRemainders(dataApi);
  }

  @Override
  public DataRemainders get() {
    return newInstance(dataApiProvider.get());
  }
}
