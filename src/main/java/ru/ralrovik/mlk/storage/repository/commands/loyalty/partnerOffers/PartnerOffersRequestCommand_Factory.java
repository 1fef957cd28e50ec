/*
 * Dagger Factory for PartnerOffersRequestCommand: create stores one OffersRemoteService provider,
 * get reads it and calls newInstance, and newInstance runs the @Inject constructor.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.partnerOffers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersRemoteService;

public final class PartnerOffersRequestCommand_Factory implements Factory<PartnerOffersRequestCommand> {
  private final Provider<OffersRemoteService> remoteServiceProvider;

  public PartnerOffersRequestCommand_Factory(Provider<OffersRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public PartnerOffersRequestCommand get() {
    // Each call builds a new command. Only the provider decides whether the remote service
    // instance is shared.
    return newInstance(remoteServiceProvider.get());
  }

  public static PartnerOffersRequestCommand_Factory create(
      Provider<OffersRemoteService> remoteServiceProvider) {
    return new PartnerOffersRequestCommand_Factory(remoteServiceProvider);
  }

  public static PartnerOffersRequestCommand newInstance(OffersRemoteService remoteService) {
    return new PartnerOffersRequestCommand(remoteService);
  }
}
