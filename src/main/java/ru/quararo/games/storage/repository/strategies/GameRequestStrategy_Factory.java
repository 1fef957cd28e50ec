/*
 * Dagger factory that assembles GameRequestStrategy from providers of its remote service and its
 * mapper.
 */
package ru.quararo.games.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.games.storage.repository.mappers.GameMapper;
import ru.quararo.games.storage.repository.remote.GamesRemoteService;

public final class GameRequestStrategy_Factory implements Factory<GameRequestStrategy> {
  private final Provider<GamesRemoteService> serviceProvider;

  private final Provider<GameMapper> gameMapperProvider;

  /**
   * The argument order matters: the service provider comes first, matching the parameter order of
   * the strategy's constructor.
   */
  public GameRequestStrategy_Factory(Provider<GamesRemoteService> serviceProvider,
      Provider<GameMapper> gameMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.gameMapperProvider = gameMapperProvider;
  }

  @Override
  public GameRequestStrategy get() {
    // Both providers are queried on each get, so every call yields a new strategy; the service is
    // fetched before the mapper.
    return newInstance(serviceProvider.get(), gameMapperProvider.get());
  }

  public static GameRequestStrategy_Factory create(Provider<GamesRemoteService> serviceProvider,
      Provider<GameMapper> gameMapperProvider) {
    return new GameRequestStrategy_Factory(serviceProvider, gameMapperProvider);
  }

  /**
   * Builds a strategy from ready instances without going through the providers.
   */
  public static GameRequestStrategy newInstance(GamesRemoteService remoteService,
      GameMapper mapper) {
    return new GameRequestStrategy(remoteService, mapper);
  }
}
