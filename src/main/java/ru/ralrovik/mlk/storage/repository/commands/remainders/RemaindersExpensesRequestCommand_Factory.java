/*
 * Dagger Factory that builds a new RemaindersExpensesRequestCommand from one remote service
 * provider on each get call.
 */
package ru.ralrovik.mlk.storage.repository.commands.remainders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.remainders.RemaindersExpensesRemoteService;

public final class RemaindersExpensesRequestCommand_Factory implements Factory<RemaindersExpensesRequestCommand> {
  /**
   * The only dependency is the remote service; this factory passes no DAO or cache collaborators.
   */
  private final Provider<RemaindersExpensesRemoteService> remoteServiceProvider;

  public RemaindersExpensesRequestCommand_Factory(
      Provider<RemaindersExpensesRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public RemaindersExpensesRequestCommand get() {
    // The provider is asked again on every get, so one factory can give a different service per
    // command if the binding allows it.
    return newInstance(remoteServiceProvider.get());
  }

  public static RemaindersExpensesRequestCommand_Factory create(
      Provider<RemaindersExpensesRemoteService> remoteServiceProvider) {
    return new RemaindersExpensesRequestCommand_Factory(remoteServiceProvider);
  }

  /**
   * Direct construction path used by get, and usable where a service is already at hand.
   */
  public static RemaindersExpensesRequestCommand newInstance(
      RemaindersExpensesRemoteService remoteService) {
    return new RemaindersExpensesRequestCommand(remoteService);
  }
}
