/*
 * Dagger factory for GameRequestCommand. create keeps a GamesRemoteService provider, and each get
 * call takes a service from it and builds a new command through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.game;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.GamesRemoteService;

public final class GameRequestCommand_Factory implements Factory<GameRequestCommand> {
  private final Provider<GamesRemoteService> remoteServiceProvider;

  public GameRequestCommand_Factory(Provider<GamesRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public GameRequestCommand get() {
    return newInstance(remoteServiceProvider.get());
  }

  public static GameRequestCommand_Factory create(
      Provider<GamesRemoteService> remoteServiceProvider) {
    return new GameRequestCommand_Factory(remoteServiceProvider);
  }

  /**
   * Skips the provider for callers that already hold a service instance and builds the command at
   * once.
   */
  public static GameRequestCommand newInstance(GamesRemoteService remoteService) {
    return new GameRequestCommand(remoteService);
  }
}
