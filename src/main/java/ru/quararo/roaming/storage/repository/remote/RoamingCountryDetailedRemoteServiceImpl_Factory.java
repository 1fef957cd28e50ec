/*
 * Creates RoamingCountryDetailedRemoteServiceImpl objects from a held DataApi provider. Each get
 * call fetches a DataApi from the provider and hands it to newInstance, giving a new service every
 * time. The static create method wraps a provider in a new factory.
 */
package ru.quararo.roaming.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class RoamingCountryDetailedRemoteServiceImpl_Factory implements Factory<RoamingCountryDetailedRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public RoamingCountryDetailedRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public RoamingCountryDetailedRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static RoamingCountryDetailedRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new RoamingCountryDetailedRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Builds the service directly from a ready DataApi, with no provider involved.
   */
  public static RoamingCountryDetailedRemoteServiceImpl newInstance(DataApi dataApi) {
    return new RoamingCountryDetailedRemoteServiceImpl(dataApi);
  }
}
