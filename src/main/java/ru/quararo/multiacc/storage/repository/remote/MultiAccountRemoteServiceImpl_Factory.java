/*
 * Builds MultiAccountRemoteServiceImpl objects for Dagger by taking a DataApi from the stored
 * provider on each get() and passing it to newInstance.
 */
package ru.quararo.multiacc.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class MultiAccountRemoteServiceImpl_Factory implements Factory<MultiAccountRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public MultiAccountRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public MultiAccountRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  /**
   * Returns a new factory on every call. No instance is shared, because each factory wraps the
   * provider it was given.
   */
  public static MultiAccountRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new MultiAccountRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static MultiAccountRemoteServiceImpl newInstance(DataApi dataApi) {
    return new MultiAccountRemoteServiceImpl(dataApi);
  }
}
