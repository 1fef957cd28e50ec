/*
 * Builds MultiAccountDeleteRemoteServiceImpl objects for Dagger. The factory holds a DataApi
 * provider, and each get() takes a DataApi from it and constructs a new service through
 * newInstance.
 */
package ru.quararo.multiacc.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class MultiAccountDeleteRemoteServiceImpl_Factory implements Factory<MultiAccountDeleteRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public MultiAccountDeleteRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public MultiAccountDeleteRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static MultiAccountDeleteRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new MultiAccountDeleteRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Lets callers that already hold a DataApi build the service without a provider.
   */
  public static MultiAccountDeleteRemoteServiceImpl newInstance(DataApi dataApi) {
    return new MultiAccountDeleteRemoteServiceImpl(dataApi);
  }
}
