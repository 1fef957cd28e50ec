/*
 * Dagger factory for MegaFamilyDevicesInfoRemoteServiceImpl. It stores a DataApi provider and
 * reads it only when get is called. newInstance performs the same construction for callers that
 * already hold a DataApi.
 */
package ru.quararo.megafamily.storage.repository.remote.devicesinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class MegaFamilyDevicesInfoRemoteServiceImpl_Factory implements Factory<MegaFamilyDevicesInfoRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public MegaFamilyDevicesInfoRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static MegaFamilyDevicesInfoRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new MegaFamilyDevicesInfoRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static MegaFamilyDevicesInfoRemoteServiceImpl newInstance(DataApi dataApi) {
    return new MegaFamilyDevicesInfoRemoteServiceImpl(dataApi);
  }

  @Override
  public MegaFamilyDevicesInfoRemoteServiceImpl get() {
    // A new service is built on each get, paired with whatever DataApi the provider returns at
    // that moment.
    return newInstance(dataApiProvider.get());
  }
}
