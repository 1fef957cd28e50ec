/*
 * Lets Dagger build ServicesCurrentAmountRemoteServiceImpl: create wraps a DataApi provider, and
 * get takes a DataApi from it and passes it to newInstance, which constructs the service.
 */
package ru.quararo.services.storage.repository.remote.currentAmount;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class ServicesCurrentAmountRemoteServiceImpl_Factory implements Factory<ServicesCurrentAmountRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public ServicesCurrentAmountRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static ServicesCurrentAmountRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new ServicesCurrentAmountRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static ServicesCurrentAmountRemoteServiceImpl newInstance(DataApi dataApi) {
    return new ServicesCurrentAmountRemoteServiceImpl(dataApi);
  }

  @Override
  public ServicesCurrentAmountRemoteServiceImpl get() {
    // Nothing is cached here: each call makes a new service, and the provider's scope decides
    // whether they share one DataApi.
    return newInstance(dataApiProvider.get());
  }
}
