/*
 * Dagger factory for GameMapper, which needs no dependencies.
 */
package ru.quararo.games.storage.repository.mappers;

import dagger.internal.Factory;

public final class GameMapper_Factory implements Factory<GameMapper> {
  @Override
  public GameMapper get() {
    return newInstance();
  }

  public static GameMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameMapper newInstance() {
    return new GameMapper();
  }

  /**
   * The holder class is loaded on the first call to create, so all callers share one factory,
   * while get still returns a new GameMapper each time.
   */
  private static final class InstanceHolder {
    private static final GameMapper_Factory INSTANCE = new GameMapper_Factory();
  }
}
