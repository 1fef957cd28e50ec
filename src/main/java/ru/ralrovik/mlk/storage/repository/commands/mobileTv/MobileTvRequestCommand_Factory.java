/*
 * Supplies MobileTvRequestCommand instances to Dagger from a single remote service provider. get()
 * asks the provider for a service on each call and builds a new command through newInstance, and
 * create wraps a provider into a factory.
 */
package ru.ralrovik.mlk.storage.repository.commands.mobileTv;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.mobileTv.MobileTvRemoteService;

public final class MobileTvRequestCommand_Factory implements Factory<MobileTvRequestCommand> {
  private final Provider<MobileTvRemoteService> remoteServiceProvider;

  public MobileTvRequestCommand_Factory(
      Provider<MobileTvRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  public static MobileTvRequestCommand_Factory create(
      Provider<MobileTvRemoteService> remoteServiceProvider) {
    return new MobileTvRequestCommand_Factory(remoteServiceProvider);
  }

  /**
   * Builds a command directly for callers that already hold a service.
   */
  public static MobileTvRequestCommand newInstance(MobileTvRemoteService remoteService) {
    return new MobileTvRequestCommand(remoteService);
  }

  @Override
  public MobileTvRequestCommand get() {
    return newInstance(remoteServiceProvider.get());
  }
}
