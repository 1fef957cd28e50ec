/*
 * Dagger factory for ServicesIsCurrentRemoteServiceImpl. It holds a DataApi provider, and each
 * get() pulls a DataApi from that provider and builds a new instance through newInstance. Whether
 * instances are shared therefore depends on the component's scoping, not on this class.
 */
package ru.quararo.services.storage.repository.remote.isCurrent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class ServicesIsCurrentRemoteServiceImpl_Factory implements Factory<ServicesIsCurrentRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public ServicesIsCurrentRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static ServicesIsCurrentRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new ServicesIsCurrentRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static ServicesIsCurrentRemoteServiceImpl newInstance(DataApi dataApi) {
    return new ServicesIsCurrentRemoteServiceImpl(dataApi);
  }

  @Override
  public ServicesIsCurrentRemoteServiceImpl get() {
    // A new service object is created on every call. The DataApi it receives is whatever the
    // provider returns at that moment.
    return newInstance(dataApiProvider.get());
  }
}
