/*
 * Dagger factory for HezzlGameBannerRequestCommand backed by one remote-service provider; create
 * wraps the provider, and get resolves it on every call before building a new command through
 * newInstance.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.hezzlGame;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.GamesRemoteService;

public final class HezzlGameBannerRequestCommand_Factory implements Factory<HezzlGameBannerRequestCommand> {
  /**
   * Kept as a provider so that each get call resolves it again.
   */
  private final Provider<GamesRemoteService> remoteServiceProvider;

  public HezzlGameBannerRequestCommand_Factory(
      Provider<GamesRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public HezzlGameBannerRequestCommand get() {
    return newInstance(remoteServiceProvider.get());
  }

  public static HezzlGameBannerRequestCommand_Factory create(
      Provider<GamesRemoteService> remoteServiceProvider) {
    return new HezzlGameBannerRequestCommand_Factory(remoteServiceProvider);
  }

  /**
   * A direct constructor call with a ready service, bypassing the provider.
   */
  public static HezzlGameBannerRequestCommand newInstance(GamesRemoteService remoteService) {
    return new HezzlGameBannerRequestCommand(remoteService);
  }
}
