/*
 * Creates RoamingOptionDetailedRemoteServiceImpl objects from a held DataApi provider. Each get
 * call fetches a DataApi from the provider and hands it to newInstance, so every call produces a
 * new service. The static create method wraps a provider in a new factory.
 */
package ru.quararo.roaming.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class RoamingOptionDetailedRemoteServiceImpl_Factory implements Factory<RoamingOptionDetailedRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public RoamingOptionDetailedRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public RoamingOptionDetailedRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static RoamingOptionDetailedRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new RoamingOptionDetailedRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Builds the service directly from a ready DataApi, with no provider.
   */
  public static RoamingOptionDetailedRemoteServiceImpl newInstance(DataApi dataApi) {
    return new RoamingOptionDetailedRemoteServiceImpl(dataApi);
  }
}
