/*
 * Creates RoamingRemoteServiceImpl objects from a held DataApi provider. get asks the provider for
 * a DataApi on every call and passes it to newInstance, so each call returns a new service. create
 * and the constructor only keep the provider.
 */
package ru.quararo.roaming.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class RoamingRemoteServiceImpl_Factory implements Factory<RoamingRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public RoamingRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public RoamingRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static RoamingRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new RoamingRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Builds the service directly when a DataApi is already available.
   */
  public static RoamingRemoteServiceImpl newInstance(DataApi dataApi) {
    return new RoamingRemoteServiceImpl(dataApi);
  }
}
