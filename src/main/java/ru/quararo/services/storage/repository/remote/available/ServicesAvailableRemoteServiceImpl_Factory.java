/*
 * Dagger Factory that makes ServicesAvailableRemoteServiceImpl instances. create wraps a Provider
 * of DataApi, and get asks that provider for a DataApi on each call and passes it to newInstance,
 * which calls the constructor directly. newInstance can also be called on its own, without any
 * provider.
 */
package ru.quararo.services.storage.repository.remote.available;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class ServicesAvailableRemoteServiceImpl_Factory implements Factory<ServicesAvailableRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public ServicesAvailableRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static ServicesAvailableRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new ServicesAvailableRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static ServicesAvailableRemoteServiceImpl newInstance(DataApi dataApi) {
    return new ServicesAvailableRemoteServiceImpl(dataApi);
  }

  /**
   * Calls newInstance each time, so this factory itself never caches the service it returns.
   */
  @Override
  public ServicesAvailableRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }
}
