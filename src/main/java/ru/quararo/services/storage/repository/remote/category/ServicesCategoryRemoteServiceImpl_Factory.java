/*
 * Lets Dagger build ServicesCategoryRemoteServiceImpl: create wraps a DataApi provider, and get
 * takes a DataApi from it and passes it to newInstance, which constructs the service.
 */
package ru.quararo.services.storage.repository.remote.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class ServicesCategoryRemoteServiceImpl_Factory implements Factory<ServicesCategoryRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public ServicesCategoryRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static ServicesCategoryRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new ServicesCategoryRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static ServicesCategoryRemoteServiceImpl newInstance(DataApi dataApi) {
    return new ServicesCategoryRemoteServiceImpl(dataApi);
  }

  @Override
  public ServicesCategoryRemoteServiceImpl get() {
    // Nothing is cached here: each call makes a new service, and the provider's scope decides
    // whether they share one DataApi.
    return newInstance(dataApiProvider.get());
  }
}
