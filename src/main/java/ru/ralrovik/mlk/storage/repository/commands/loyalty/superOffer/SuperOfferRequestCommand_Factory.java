/*
 * Creates SuperOfferRequestCommand instances for Dagger, getting the remote offers service from a
 * provider each time get() runs.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.superOffer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersRemoteService;

public final class SuperOfferRequestCommand_Factory implements Factory<SuperOfferRequestCommand> {
  /**
   * The factory keeps the provider rather than the service, so the service is only looked up when
   * a command is built.
   */
  private final Provider<OffersRemoteService> remoteServiceProvider;

  public SuperOfferRequestCommand_Factory(Provider<OffersRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public SuperOfferRequestCommand get() {
    return newInstance(remoteServiceProvider.get());
  }

  public static SuperOfferRequestCommand_Factory create(
      Provider<OffersRemoteService> remoteServiceProvider) {
    return new SuperOfferRequestCommand_Factory(remoteServiceProvider);
  }

  /**
   * Builds a command straight from a service already in hand; get() calls this after its provider
   * lookup.
   */
  public static SuperOfferRequestCommand newInstance(OffersRemoteService remoteService) {
    return new SuperOfferRequestCommand(remoteService);
  }
}
