/*
 * Dependency-injection factory for PromoBannersRemoteServiceImpl that holds a DataApi provider
 * rather than a DataApi. create() makes a new factory each time, and get() asks the provider for a
 * DataApi on every call before building a fresh service around it.
 */
package ru.quararo.promobanner.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class PromoBannersRemoteServiceImpl_Factory implements Factory<PromoBannersRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public PromoBannersRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public PromoBannersRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static PromoBannersRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new PromoBannersRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static PromoBannersRemoteServiceImpl newInstance(DataApi dataApi) {
    return new PromoBannersRemoteServiceImpl(dataApi);
  }
}
