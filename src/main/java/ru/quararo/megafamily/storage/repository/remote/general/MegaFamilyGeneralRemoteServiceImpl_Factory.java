/*
 * Dagger factory for MegaFamilyGeneralRemoteServiceImpl. It keeps a DataApi provider and reads it
 * lazily inside get. newInstance handles the case where a DataApi is already at hand.
 */
package ru.quararo.megafamily.storage.repository.remote.general;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class MegaFamilyGeneralRemoteServiceImpl_Factory implements Factory<MegaFamilyGeneralRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public MegaFamilyGeneralRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static MegaFamilyGeneralRemoteServiceImpl_Factory create(Provider<DataApi> dataApiProvider) {
    return new MegaFamilyGeneralRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static MegaFamilyGeneralRemoteServiceImpl newInstance(DataApi dataApi) {
    return new MegaFamilyGeneralRemoteServiceImpl(dataApi);
  }

  @Override
  public MegaFamilyGeneralRemoteServiceImpl get() {
    // Each get yields a new service built around the DataApi the provider returns at that call.
    return newInstance(dataApiProvider.get());
  }
}
