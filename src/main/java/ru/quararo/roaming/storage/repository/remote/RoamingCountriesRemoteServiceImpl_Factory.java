/*
 * Creates RoamingCountriesRemoteServiceImpl objects from a held DataApi provider. get asks the
 * provider for a DataApi on every call and passes it to newInstance, so each call builds a new
 * service. create and the constructor only store the provider.
 */
package ru.quararo.roaming.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class RoamingCountriesRemoteServiceImpl_Factory implements Factory<RoamingCountriesRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public RoamingCountriesRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public RoamingCountriesRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static RoamingCountriesRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new RoamingCountriesRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Builds the service directly from a DataApi that the caller already holds, with no provider.
   */
  public static RoamingCountriesRemoteServiceImpl newInstance(DataApi dataApi) {
    return new RoamingCountriesRemoteServiceImpl(dataApi);
  }
}
