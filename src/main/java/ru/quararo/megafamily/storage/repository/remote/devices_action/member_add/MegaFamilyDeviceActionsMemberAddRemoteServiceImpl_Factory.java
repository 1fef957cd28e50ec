/*
 * Dagger Factory for MegaFamilyDeviceActionsMemberAddRemoteServiceImpl. create wraps a DataApi
 * provider, and each get pulls a DataApi from it and passes it to newInstance, which calls the
 * @Inject constructor. get builds a new service object on every call.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.member_add;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class MegaFamilyDeviceActionsMemberAddRemoteServiceImpl_Factory implements Factory<MegaFamilyDeviceActionsMemberAddRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public MegaFamilyDeviceActionsMemberAddRemoteServiceImpl_Factory(
      Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public MegaFamilyDeviceActionsMemberAddRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static MegaFamilyDeviceActionsMemberAddRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new MegaFamilyDeviceActionsMemberAddRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a DataApi.
   */
  public static MegaFamilyDeviceActionsMemberAddRemoteServiceImpl newInstance(DataApi dataApi) {
    return new MegaFamilyDeviceActionsMemberAddRemoteServiceImpl(dataApi);
  }
}
