/*
 * Lets Dagger build ServiceDetailedCurrentRemoteServiceImpl: create wraps a DataApi provider, and
 * get takes a DataApi from it and passes it to newInstance, which constructs the service.
 */
package ru.quararo.services.storage.repository.remote.detailedCurrent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class ServiceDetailedCurrentRemoteServiceImpl_Factory implements Factory<ServiceDetailedCurrentRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public ServiceDetailedCurrentRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static ServiceDetailedCurrentRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new ServiceDetailedCurrentRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static ServiceDetailedCurrentRemoteServiceImpl newInstance(DataApi dataApi) {
    return new ServiceDetailedCurrentRemoteServiceImpl(dataApi);
  }

  @Override
  public ServiceDetailedCurrentRemoteServiceImpl get() {
    // Nothing is cached here: each call makes a new service, and the provider's scope decides
    // whether they share one DataApi.
    return newInstance(dataApiProvider.get());
  }
}
