/*
 * Dagger factory for MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl. It holds a DataApi
 * provider and reads it only when get runs. newInstance does the same construction for a caller
 * that already has a DataApi.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.product_deactivate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl_Factory implements Factory<MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl_Factory(
      Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl newInstance(
      DataApi dataApi) {
    return new MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl(dataApi);
  }

  @Override
  public MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl get() {
    // Each call asks the provider again and builds a new service, so whether instances are shared
    // depends on the component's scoping, not on this factory.
    return newInstance(dataApiProvider.get());
  }
}
