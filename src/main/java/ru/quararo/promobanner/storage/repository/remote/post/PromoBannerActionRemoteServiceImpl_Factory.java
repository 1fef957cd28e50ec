/*
 * Supplies PromoBannerActionRemoteServiceImpl instances for dependency injection. get pulls a
 * DataApi from its provider and builds a service from it. The static create and newInstance build
 * the factory or the service directly from given arguments.
 */
package ru.quararo.promobanner.storage.repository.remote.post;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class PromoBannerActionRemoteServiceImpl_Factory implements Factory<PromoBannerActionRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public PromoBannerActionRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public PromoBannerActionRemoteServiceImpl get() {
    // Nothing is cached here, so every call asks the provider again and returns a new service
    // instance.
    return newInstance(dataApiProvider.get());
  }

  public static PromoBannerActionRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new PromoBannerActionRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static PromoBannerActionRemoteServiceImpl newInstance(DataApi dataApi) {
    return new PromoBannerActionRemoteServiceImpl(dataApi);
  }
}
