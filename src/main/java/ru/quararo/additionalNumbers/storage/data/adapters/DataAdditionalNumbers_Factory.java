/*
 * Dagger factory for DataAdditionalNumbers. create() stores the DataApi provider, and each get()
 * asks it for a DataApi and builds a new adapter through newInstance. Callers that already hold a
 * DataApi can call newInstance directly.
 */
package ru.quararo.additionalNumbers.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class DataAdditionalNumbers_Factory implements Factory<DataAdditionalNumbers> {
  private final Provider<DataApi> dataApiProvider;

  public DataAdditionalNumbers_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public DataAdditionalNumbers get() {
    return newInstance(dataApiProvider.get());
  }

  public static DataAdditionalNumbers_Factory create(Provider<DataApi> dataApiProvider) {
    return new DataAdditionalNumbers_Factory(dataApiProvider);
  }

  public static DataAdditionalNumbers newInstance(DataApi dataApi) {
    return new DataAdditionalNumbers(dataApi);
  }
}
