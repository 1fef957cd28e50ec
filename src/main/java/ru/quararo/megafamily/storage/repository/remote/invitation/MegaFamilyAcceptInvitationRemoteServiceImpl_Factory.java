/*
 * Dagger Factory for MegaFamilyAcceptInvitationRemoteServiceImpl. Calling get asks the stored
 * provider for a DataApi, then builds a new service from it through newInstance.
 */
package ru.quararo.megafamily.storage.repository.remote.invitation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;

public final class MegaFamilyAcceptInvitationRemoteServiceImpl_Factory implements Factory<MegaFamilyAcceptInvitationRemoteServiceImpl> {
  private final Provider<DataApi> dataApiProvider;

  public MegaFamilyAcceptInvitationRemoteServiceImpl_Factory(Provider<DataApi> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public MegaFamilyAcceptInvitationRemoteServiceImpl get() {
    return newInstance(dataApiProvider.get());
  }

  /**
   * Only wraps the provider in a new factory; the provider is not called until get.
   */
  public static MegaFamilyAcceptInvitationRemoteServiceImpl_Factory create(
      Provider<DataApi> dataApiProvider) {
    return new MegaFamilyAcceptInvitationRemoteServiceImpl_Factory(dataApiProvider);
  }

  /**
   * Calls the constructor directly, so callers that already hold a DataApi can skip the provider.
   */
  public static MegaFamilyAcceptInvitationRemoteServiceImpl newInstance(DataApi dataApi) {
    return new MegaFamilyAcceptInvitationRemoteServiceImpl(dataApi);
  }
}
