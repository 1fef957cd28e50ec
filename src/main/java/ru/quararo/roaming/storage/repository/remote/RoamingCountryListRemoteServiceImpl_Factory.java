/*
 * Creates RoamingCountryListRemoteServiceImpl objects from a held DataApi provider. get calls the
 * provider once per invocation and passes the DataApi to newInstance, so each call yields a new
 * service. create and the constructor only store the provider.
 */
package ru.quararo.roaming.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class RoamingCountryListRemoteServiceImpl_Factory implements Factory<RoamingCountryListRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public RoamingCountryListRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public RoamingCountryListRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static RoamingCountryListRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new RoamingCountryListRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Builds the service directly when a DataApi is already at hand.
   */
  public static RoamingCountryListRemoteServiceImpl newInstance(DataApi dataApi) {
    return new RoamingCountryListRemoteServiceImpl(dataApi);
  }
}
