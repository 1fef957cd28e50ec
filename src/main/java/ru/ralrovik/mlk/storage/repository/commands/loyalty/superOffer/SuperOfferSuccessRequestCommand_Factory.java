/*
 * Creates SuperOfferSuccessRequestCommand instances for Dagger, resolving the remote offers
 * service through a provider.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.superOffer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersRemoteService;

public final class SuperOfferSuccessRequestCommand_Factory implements Factory<SuperOfferSuccessRequestCommand> {
  /**
   * The provider is stored once, at construction, and is only queried when get() runs.
   */
  private final Provider<OffersRemoteService> remoteServiceProvider;

  public SuperOfferSuccessRequestCommand_Factory(
      Provider<OffersRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public SuperOfferSuccessRequestCommand get() {
    // Each call gives a new command, with the service looked up again from the provider.
    return newInstance(remoteServiceProvider.get());
  }

  public static SuperOfferSuccessRequestCommand_Factory create(
      Provider<OffersRemoteService> remoteServiceProvider) {
    return new SuperOfferSuccessRequestCommand_Factory(remoteServiceProvider);
  }

  /**
   * Builds a command directly from a service already in hand; get() uses this after its provider
   * lookup.
   */
  public static SuperOfferSuccessRequestCommand newInstance(OffersRemoteService remoteService) {
    return new SuperOfferSuccessRequestCommand(remoteService);
  }
}
