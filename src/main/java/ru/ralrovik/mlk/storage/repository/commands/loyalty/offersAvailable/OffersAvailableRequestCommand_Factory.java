/*
 * Dagger Factory for OffersAvailableRequestCommand: create stores one OffersRemoteService
 * provider, get reads it and calls newInstance, and newInstance runs the @Inject constructor.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.offersAvailable;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersRemoteService;

public final class OffersAvailableRequestCommand_Factory implements Factory<OffersAvailableRequestCommand> {
  private final Provider<OffersRemoteService> remoteServiceProvider;

  public OffersAvailableRequestCommand_Factory(Provider<OffersRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public OffersAvailableRequestCommand get() {
    // A new command is built on every get call. Only the provider decides whether the service
    // instance is shared between commands.
    return newInstance(remoteServiceProvider.get());
  }

  public static OffersAvailableRequestCommand_Factory create(
      Provider<OffersRemoteService> remoteServiceProvider) {
    return new OffersAvailableRequestCommand_Factory(remoteServiceProvider);
  }

  public static OffersAvailableRequestCommand newInstance(OffersRemoteService remoteService) {
    return new OffersAvailableRequestCommand(remoteService);
  }
}
