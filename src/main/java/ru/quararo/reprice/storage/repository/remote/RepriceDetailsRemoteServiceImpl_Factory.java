/*
 * Builds RepriceDetailsRemoteServiceImpl instances for Dagger. get takes a DataApi from the stored
 * provider on each call and hands it to newInstance. Callers that already hold a DataApi can call
 * newInstance directly.
 */
package ru.quararo.reprice.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class RepriceDetailsRemoteServiceImpl_Factory implements Factory<RepriceDetailsRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public RepriceDetailsRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public RepriceDetailsRemoteServiceImpl get() {
    // The factory keeps no instance, so every get constructs a new service.
    return newInstance(dataApiProvider.get());
  }

  public static RepriceDetailsRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new RepriceDetailsRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static RepriceDetailsRemoteServiceImpl newInstance(DataApi dataApi) {
    return new RepriceDetailsRemoteServiceImpl(dataApi);
  }
}
