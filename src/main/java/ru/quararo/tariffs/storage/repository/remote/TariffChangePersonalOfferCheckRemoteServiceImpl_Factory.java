/*
 * Dagger factory that builds TariffChangePersonalOfferCheckRemoteServiceImpl from a Provider of
 * DataApi. create() wraps the provider, and each get() takes a DataApi from it and constructs a
 * new service through newInstance.
 */
package ru.quararo.tariffs.storage.repository.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class TariffChangePersonalOfferCheckRemoteServiceImpl_Factory implements Factory<TariffChangePersonalOfferCheckRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public TariffChangePersonalOfferCheckRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public TariffChangePersonalOfferCheckRemoteServiceImpl get() {
    // The provider is asked on every call, so whether the DataApi instance is shared depends on
    // the provider's scope and not on this factory.
    return newInstance(dataApiProvider.get());
  }

  public static TariffChangePersonalOfferCheckRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new TariffChangePersonalOfferCheckRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static TariffChangePersonalOfferCheckRemoteServiceImpl newInstance(DataApi dataApi) {
    return new TariffChangePersonalOfferCheckRemoteServiceImpl(dataApi);
  }
}
