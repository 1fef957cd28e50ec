/*
 * Dagger Factory for MegaFamilyAcceptInvitationCheckRemoteServiceImpl. Calling get pulls a DataApi
 * from the stored provider and passes it to newInstance, which calls the constructor. As a result,
 * every get returns a new service object.
 */
package ru.quararo.megafamily.storage.repository.remote.invitation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory implements Factory<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public MegaFamilyAcceptInvitationCheckRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  public static MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Lets callers that already hold a DataApi build the service directly, without going through a
   * provider.
   */
  public static MegaFamilyAcceptInvitationCheckRemoteServiceImpl newInstance(DataApi dataApi) {
    return new MegaFamilyAcceptInvitationCheckRemoteServiceImpl(dataApi);
  }
}
