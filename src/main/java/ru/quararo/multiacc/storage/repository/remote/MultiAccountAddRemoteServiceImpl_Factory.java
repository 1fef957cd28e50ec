/*
 * Builds MultiAccountAddRemoteServiceImpl objects for Dagger from a DataApi provider. create()
 * wraps the provider in a factory, and each get() asks that provider for a DataApi and passes it
 * to newInstance, which yields a new service per call.
 */
package ru.quararo.multiacc.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class MultiAccountAddRemoteServiceImpl_Factory implements Factory<MultiAccountAddRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public MultiAccountAddRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public MultiAccountAddRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static MultiAccountAddRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new MultiAccountAddRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Constructs the service directly from a DataApi, with no provider involved.
   */
  public static MultiAccountAddRemoteServiceImpl newInstance(DataApi dataApi) {
    return new MultiAccountAddRemoteServiceImpl(dataApi);
  }
}
