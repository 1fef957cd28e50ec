/*
 * Dagger factory that builds DataNotificationCenter. create and the constructor only store the
 * DataApi provider. Each get call asks that provider for a DataApi and passes it to newInstance,
 * so every call constructs a new DataNotificationCenter.
 */
package ru.quararo.notificationCenter.storage.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class DataNotificationCenter_Factory implements Factory<DataNotificationCenter> {
  private final Provider<DataApi> dataApiProvider;

  public DataNotificationCenter_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static DataNotificationCenter_Factory create(Provider<DataApi> dataApiProvider) {
    return new DataNotificationCenter_Factory(dataApiProvider);
  }

  public static DataNotificationCenter newInstance(DataApi dataApi) {
    return new DataNotificationCenter(dataApi);
  }

  @Override
  public DataNotificationCenter get() {
    return newInstance(dataApiProvider.get());
  }
}
