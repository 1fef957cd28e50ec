/*
 * Creates FaqRemoteServiceImpl instances for Dagger, drawing a DataApi from the injected provider
 * each time get runs.
 */
package ru.quararo.faq.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class FaqRemoteServiceImpl_Factory implements Factory<FaqRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public FaqRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public FaqRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static FaqRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new FaqRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Lets callers build the service directly from a DataApi without a provider; get delegates here.
   */
  public static FaqRemoteServiceImpl newInstance(DataApi dataApi) {
    return new FaqRemoteServiceImpl(dataApi);
  }
}
