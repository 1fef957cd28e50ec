/*
 * Builds FamilyGroupRequestCommand instances for Dagger from a single provider of the remote
 * service. get resolves that provider on every call and passes the result through newInstance to
 * the injected constructor.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.groupinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.family.groupsinfo.FamilyGroupRemoteService;

public final class FamilyGroupRequestCommand_Factory implements Factory<FamilyGroupRequestCommand> {
  private final Provider<FamilyGroupRemoteService> remoteServiceProvider;

  public FamilyGroupRequestCommand_Factory(
      Provider<FamilyGroupRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public FamilyGroupRequestCommand get() {
    return newInstance(remoteServiceProvider.get());
  }

  public static FamilyGroupRequestCommand_Factory create(
      Provider<FamilyGroupRemoteService> remoteServiceProvider) {
    return new FamilyGroupRequestCommand_Factory(remoteServiceProvider);
  }

  /**
   * Builds the command directly from an already resolved service, and get delegates here.
   */
  public static FamilyGroupRequestCommand newInstance(FamilyGroupRemoteService remoteService) {
    return new FamilyGroupRequestCommand(remoteService);
  }
}
