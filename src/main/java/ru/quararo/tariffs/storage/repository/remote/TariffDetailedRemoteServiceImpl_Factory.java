/*
 * Dagger factory for TariffDetailedRemoteServiceImpl. It holds a Provider of DataApi, and each
 * get() takes a DataApi from that provider and passes it to a newly built service.
 */
package ru.quararo.tariffs.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class TariffDetailedRemoteServiceImpl_Factory implements Factory<TariffDetailedRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public TariffDetailedRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public TariffDetailedRemoteServiceImpl get() {
    // get() creates a new service on each call. newInstance allows construction from a ready
    // DataApi without a provider.
    return newInstance(dataApiProvider.get());
  }

  public static TariffDetailedRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new TariffDetailedRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static TariffDetailedRemoteServiceImpl newInstance(DataApi dataApi) {
    return new TariffDetailedRemoteServiceImpl(dataApi);
  }
}
