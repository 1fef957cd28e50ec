/*
 * Dagger Factory for MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl. create wraps a DataApi
 * provider, and each get pulls a DataApi from it and passes it to newInstance, which calls the
 * @Inject constructor. get builds a new service object on every call.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.member_delete;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl_Factory implements Factory<MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl_Factory(
      Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a DataApi.
   */
  public static MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl newInstance(DataApi dataApi) {
    return new MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl(dataApi);
  }
}
