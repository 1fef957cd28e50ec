/*
 * Supplies TariffDetailedRequestCommand instances to Dagger. Each get() takes a
 * TariffDetailedRemoteService from the single provider, and newInstance passes it to the
 * constructor. create() wraps a provider in a new factory, while newInstance() can build the
 * command directly from a service already at hand.
 */
package ru.ralrovik.mlk.storage.repository.commands.tariffdetailed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.tariffdetailed.TariffDetailedRemoteService;

public final class TariffDetailedRequestCommand_Factory implements Factory<TariffDetailedRequestCommand> {
  private final Provider<TariffDetailedRemoteService> remoteServiceProvider;

  public TariffDetailedRequestCommand_Factory(
      Provider<TariffDetailedRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public TariffDetailedRequestCommand get() {
    // A new command is built per call, with the service read from the provider each time.
    return newInstance(remoteServiceProvider.get());
  }

  public static TariffDetailedRequestCommand_Factory create(
      Provider<TariffDetailedRemoteService> remoteServiceProvider) {
    return new TariffDetailedRequestCommand_Factory(remoteServiceProvider);
  }

  public static TariffDetailedRequestCommand newInstance(TariffDetailedRemoteService remoteService) {
    return new TariffDetailedRequestCommand(remoteService);
  }
}
