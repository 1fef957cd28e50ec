/*
 * Dagger factory for MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl. It keeps a DataApi
 * provider and defers reading it until get runs. newInstance covers callers that already hold a
 * DataApi.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.revoke_invitation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl_Factory implements Factory<MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl_Factory(
      Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl newInstance(
      DataApi dataApi) {
    return new MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl(dataApi);
  }

  @Override
  public MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl get() {
    // Every get pulls a DataApi from the provider and wraps it in a new service instance; any
    // reuse comes from the component's scoping, not from here.
    return newInstance(dataApiProvider.get());
  }
}
