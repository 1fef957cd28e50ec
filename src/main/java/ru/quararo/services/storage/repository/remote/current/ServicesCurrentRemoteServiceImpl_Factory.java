/*
 * Lets Dagger build ServicesCurrentRemoteServiceImpl: create wraps a DataApi provider, and get
 * takes a DataApi from it and passes it to newInstance, which constructs the service.
 */
package ru.quararo.services.storage.repository.remote.current;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class ServicesCurrentRemoteServiceImpl_Factory implements Factory<ServicesCurrentRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public ServicesCurrentRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static ServicesCurrentRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new ServicesCurrentRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static ServicesCurrentRemoteServiceImpl newInstance(DataApi dataApi) {
    return new ServicesCurrentRemoteServiceImpl(dataApi);
  }

  @Override
  public ServicesCurrentRemoteServiceImpl get() {
    // Nothing is cached here: each call makes a new service, and the provider's scope decides
    // whether they share one DataApi.
    return newInstance(dataApiProvider.get());
  }
}
