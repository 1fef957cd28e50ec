/*
 * Builds FamilyOfferingsRequestCommand instances for Dagger from one provider of the remote
 * service. Each get() call reads the provider and constructs a new command.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.offerings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.family.productoffering.FamilyProductOfferingRemoteService;

public final class FamilyOfferingsRequestCommand_Factory implements Factory<FamilyOfferingsRequestCommand> {
  private final Provider<FamilyProductOfferingRemoteService> remoteServiceProvider;

  public FamilyOfferingsRequestCommand_Factory(
      Provider<FamilyProductOfferingRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  public static FamilyOfferingsRequestCommand_Factory create(
      Provider<FamilyProductOfferingRemoteService> remoteServiceProvider) {
    return new FamilyOfferingsRequestCommand_Factory(remoteServiceProvider);
  }

  /**
   * Builds a command from a ready service, without a provider; get() delegates here.
   */
  public static FamilyOfferingsRequestCommand newInstance(
      FamilyProductOfferingRemoteService remoteService) {
    return new FamilyOfferingsRequestCommand(remoteService);
  }

  @Override
  public FamilyOfferingsRequestCommand get() {
    // The provider is read on every call, not once at factory creation.
    return newInstance(remoteServiceProvider.get());
  }
}
