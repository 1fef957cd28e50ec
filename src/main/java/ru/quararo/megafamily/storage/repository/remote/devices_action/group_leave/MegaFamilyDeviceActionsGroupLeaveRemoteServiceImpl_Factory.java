/*
 * Dagger Factory for MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl. create wraps a DataApi
 * provider, and each get asks that provider for a DataApi and hands it to newInstance, which calls
 * the @Inject constructor. get builds a new service object on every call.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.group_leave;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl_Factory implements Factory<MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl_Factory(
      Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a DataApi.
   */
  public static MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl newInstance(DataApi dataApi) {
    return new MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl(dataApi);
  }
}
