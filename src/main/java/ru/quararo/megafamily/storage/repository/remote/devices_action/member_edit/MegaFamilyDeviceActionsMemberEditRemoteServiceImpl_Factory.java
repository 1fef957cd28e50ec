/*
 * Dagger Factory for MegaFamilyDeviceActionsMemberEditRemoteServiceImpl. create wraps a DataApi
 * provider, and each get pulls a DataApi from it and passes it to newInstance, which calls the
 * @Inject constructor. get builds a new service object on every call.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.member_edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class MegaFamilyDeviceActionsMemberEditRemoteServiceImpl_Factory implements Factory<MegaFamilyDeviceActionsMemberEditRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public MegaFamilyDeviceActionsMemberEditRemoteServiceImpl_Factory(
      Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public MegaFamilyDeviceActionsMemberEditRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static MegaFamilyDeviceActionsMemberEditRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new MegaFamilyDeviceActionsMemberEditRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a DataApi.
   */
  public static MegaFamilyDeviceActionsMemberEditRemoteServiceImpl newInstance(DataApi dataApi) {
    return new MegaFamilyDeviceActionsMemberEditRemoteServiceImpl(dataApi);
  }
}
