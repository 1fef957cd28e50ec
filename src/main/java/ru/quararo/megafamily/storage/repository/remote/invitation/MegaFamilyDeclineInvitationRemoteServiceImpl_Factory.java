/*
 * Dagger Factory for MegaFamilyDeclineInvitationRemoteServiceImpl. Calling get takes a DataApi
 * from the stored provider and passes it to newInstance, which calls the constructor. As a result,
 * each get returns a new decline service.
 */
package ru.quararo.megafamily.storage.repository.remote.invitation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class MegaFamilyDeclineInvitationRemoteServiceImpl_Factory implements Factory<MegaFamilyDeclineInvitationRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public MegaFamilyDeclineInvitationRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public MegaFamilyDeclineInvitationRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  /**
   * Stores the provider without calling it, so obtaining the DataApi is deferred until get.
   */
  public static MegaFamilyDeclineInvitationRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new MegaFamilyDeclineInvitationRemoteServiceImpl_Factory(dataApiProvider);
  }

  public static MegaFamilyDeclineInvitationRemoteServiceImpl newInstance(DataApi dataApi) {
    return new MegaFamilyDeclineInvitationRemoteServiceImpl(dataApi);
  }
}
