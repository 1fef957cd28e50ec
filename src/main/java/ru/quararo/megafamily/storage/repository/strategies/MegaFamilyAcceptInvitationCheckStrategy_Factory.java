/*
 * Supplies MegaFamilyAcceptInvitationCheckStrategy through the dagger Factory interface, holding
 * one provider for the remote service. get fetches the service from that provider on every call
 * and passes it to newInstance, which only invokes the constructor. create is a static alternative
 * to the constructor.
 */
package ru.quararo.megafamily.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationCheckRemoteService;

public final class MegaFamilyAcceptInvitationCheckStrategy_Factory implements Factory<MegaFamilyAcceptInvitationCheckStrategy> {
  private final Provider<MegaFamilyAcceptInvitationCheckRemoteService> serviceProvider;

  public MegaFamilyAcceptInvitationCheckStrategy_Factory(
      Provider<MegaFamilyAcceptInvitationCheckRemoteService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MegaFamilyAcceptInvitationCheckStrategy_Factory create(
      Provider<MegaFamilyAcceptInvitationCheckRemoteService> serviceProvider) {
    return new MegaFamilyAcceptInvitationCheckStrategy_Factory(serviceProvider);
  }

  public static MegaFamilyAcceptInvitationCheckStrategy newInstance(
      MegaFamilyAcceptInvitationCheckRemoteService service) {
    return new MegaFamilyAcceptInvitationCheckStrategy(service);
  }

  @Override
  public MegaFamilyAcceptInvitationCheckStrategy get() {
    // A new strategy is built on each call; nothing is cached here.
    return newInstance(serviceProvider.get());
  }
}
