/*
 * Dagger factory for DataServices. Each get asks the DataApi provider for a value and returns a
 * new instance, while create and newInstance are static entry points.
 */
package ru.quararo.services.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class DataServices_Factory implements Factory<DataServices> {
  private final Provider<DataApi> dataApiProvider;

  public DataServices_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static DataServices_Factory create(Provider<DataApi> dataApiProvider) {
    return new DataServices_Factory(dataApiProvider);
  }

  public static DataServices newInstance(DataApi dataApi) {
    return new DataServices(dataApi);
  }

  @Override
  public DataServices get() {
    return newInstance(dataApiProvider.get());
  }
}
