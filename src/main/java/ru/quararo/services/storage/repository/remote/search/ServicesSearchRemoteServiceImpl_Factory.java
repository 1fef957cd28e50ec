/*
 * Dagger factory for ServicesSearchRemoteServiceImpl. It keeps one DataApi provider, and get()
 * asks that provider for a DataApi and constructs a new implementation through newInstance each
 * time.
 */
package ru.quararo.services.storage.repository.remote.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class ServicesSearchRemoteServiceImpl_Factory implements Factory<ServicesSearchRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public ServicesSearchRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static ServicesSearchRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new ServicesSearchRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static ServicesSearchRemoteServiceImpl newInstance(DataApi dataApi) {
    return new ServicesSearchRemoteServiceImpl(dataApi);
  }

  @Override
  public ServicesSearchRemoteServiceImpl get() {
    // Each call yields a separate service object, and reuse is decided by the provider binding.
    return newInstance(dataApiProvider.get());
  }
}
