/*
 * Dagger factory that builds an OffersSummaryRequestCommand from one remote service provider.
 * get() resolves the provider each time and constructs a new command around the result.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersRemoteService;

public final class OffersSummaryRequestCommand_Factory implements Factory<OffersSummaryRequestCommand> {
  private final Provider<OffersRemoteService> remoteServiceProvider;

  public OffersSummaryRequestCommand_Factory(Provider<OffersRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public OffersSummaryRequestCommand get() {
    return newInstance(remoteServiceProvider.get());
  }

  /**
   * Stores the provider without resolving it.
   */
  public static OffersSummaryRequestCommand_Factory create(
      Provider<OffersRemoteService> remoteServiceProvider) {
    return new OffersSummaryRequestCommand_Factory(remoteServiceProvider);
  }

  /**
   * Constructs the command directly from a service that has already been resolved.
   */
  public static OffersSummaryRequestCommand newInstance(OffersRemoteService remoteService) {
    return new OffersSummaryRequestCommand(remoteService);
  }
}
