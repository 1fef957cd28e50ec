/*
 * Dagger factory for DataTemplates. create wraps a DataApi provider, and each get call builds a
 * new instance through newInstance with the value the provider returns.
 */
package ru.quararo.paymentsTemplates.storage.data.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

@SuppressWarnings("all")
public final class DataTemplates_Factory implements Factory<DataTemplates> {
  private final Provider<DataApi> dataApiProvider;

  public DataTemplates_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static DataTemplates_Factory create(Provider<DataApi> dataApiProvider) {
    return new DataTemplates_Factory(dataApiProvider);
  }

  public static DataTemplates newInstance(DataApi dataApi) {
    return new DataTemplates(dataApi);
  }

  @Override
  public DataTemplates get() {
    return newInstance(dataApiProvider.get());
  }
}
