/*
 * Supplies FamilyGeneralRequestCommand instances for Dagger from a single provider of the remote
 * service. Each get call takes a service from the provider and constructs a new command.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.general;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.family.general.FamilyGeneralRemoteService;

public final class FamilyGeneralRequestCommand_Factory implements Factory<FamilyGeneralRequestCommand> {
  private final Provider<FamilyGeneralRemoteService> remoteServiceProvider;

  public FamilyGeneralRequestCommand_Factory(
      Provider<FamilyGeneralRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public FamilyGeneralRequestCommand get() {
    return newInstance(remoteServiceProvider.get());
  }

  public static FamilyGeneralRequestCommand_Factory create(
      Provider<FamilyGeneralRemoteService> remoteServiceProvider) {
    return new FamilyGeneralRequestCommand_Factory(remoteServiceProvider);
  }

  /**
   * Constructs a command from a service already in hand, without a provider, and get also goes
   * through this path.
   */
  public static FamilyGeneralRequestCommand newInstance(
      FamilyGeneralRemoteService remoteService) {
    return new FamilyGeneralRequestCommand(remoteService);
  }
}
