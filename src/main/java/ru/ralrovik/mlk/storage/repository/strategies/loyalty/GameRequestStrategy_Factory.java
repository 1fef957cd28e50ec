/*
 * Builds GameRequestStrategy instances for Dagger from a remote service provider and a mapper
 * provider. get resolves both and passes them to newInstance. create wraps providers without
 * resolving them.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.loyalty.GameMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.GamesRemoteService;

public final class GameRequestStrategy_Factory implements Factory<GameRequestStrategy> {
  private final Provider<GamesRemoteService> serviceProvider;

  /**
   * Supplies the mapper argument of the strategy constructor.
   */
  private final Provider<GameMapper> gameMapperProvider;

  public GameRequestStrategy_Factory(Provider<GamesRemoteService> serviceProvider,
      Provider<GameMapper> gameMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.gameMapperProvider = gameMapperProvider;
  }

  @Override
  public GameRequestStrategy get() {
    // The service and mapper order matches the strategy constructor. A new strategy is built on
    // each call.
    return newInstance(serviceProvider.get(), gameMapperProvider.get());
  }

  /**
   * Static helper that pairs the two providers in a new factory.
   */
  public static GameRequestStrategy_Factory create(Provider<GamesRemoteService> serviceProvider,
      Provider<GameMapper> gameMapperProvider) {
    return new GameRequestStrategy_Factory(serviceProvider, gameMapperProvider);
  }

  /**
   * Direct construction from resolved dependencies.
   */
  public static GameRequestStrategy newInstance(GamesRemoteService remoteService,
      GameMapper mapper) {
    return new GameRequestStrategy(remoteService, mapper);
  }
}
