/*
 * Dagger factory for FedSsoTokenRequestCommand that holds one provider for the remote service.
 * create wraps the provider, and get draws a service from it on every call and builds the command
 * through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.commands.fedSsoToken;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.fedSsoToken.FedSsoTokenRemoteService;

public final class FedSsoTokenRequestCommand_Factory implements Factory<FedSsoTokenRequestCommand> {
  private final Provider<FedSsoTokenRemoteService> remoteServiceProvider;

  public FedSsoTokenRequestCommand_Factory(Provider<FedSsoTokenRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  /**
   * Builds a new command per call, using whatever service instance the provider returns at that
   * moment.
   */
  @Override
  public FedSsoTokenRequestCommand get() {
    return newInstance(remoteServiceProvider.get());
  }

  public static FedSsoTokenRequestCommand_Factory create(
      Provider<FedSsoTokenRemoteService> remoteServiceProvider) {
    return new FedSsoTokenRequestCommand_Factory(remoteServiceProvider);
  }

  public static FedSsoTokenRequestCommand newInstance(FedSsoTokenRemoteService remoteService) {
    return new FedSsoTokenRequestCommand(remoteService);
  }
}
