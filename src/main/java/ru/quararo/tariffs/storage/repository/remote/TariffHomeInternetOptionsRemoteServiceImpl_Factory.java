/*
 * Dagger factory for TariffHomeInternetOptionsRemoteServiceImpl. create() wraps a Provider of
 * DataApi, and each get() takes a DataApi from it and builds a new service through newInstance.
 */
package ru.quararo.tariffs.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class TariffHomeInternetOptionsRemoteServiceImpl_Factory implements Factory<TariffHomeInternetOptionsRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public TariffHomeInternetOptionsRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public TariffHomeInternetOptionsRemoteServiceImpl get() {
    // A new service is built on every call. Any sharing of the DataApi follows from the provider's
    // scope.
    return newInstance(dataApiProvider.get());
  }

  public static TariffHomeInternetOptionsRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new TariffHomeInternetOptionsRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static TariffHomeInternetOptionsRemoteServiceImpl newInstance(DataApi dataApi) {
    return new TariffHomeInternetOptionsRemoteServiceImpl(dataApi);
  }
}
