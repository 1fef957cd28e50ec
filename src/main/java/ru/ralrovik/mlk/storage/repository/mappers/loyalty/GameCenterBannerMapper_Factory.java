/*
 * Dagger factory for GameCenterBannerMapper: create hands out one shared factory, while get builds
 * a new mapper on every call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import dagger.internal.Factory;

public final class GameCenterBannerMapper_Factory implements Factory<GameCenterBannerMapper> {
  @Override
  public GameCenterBannerMapper get() {
    return newInstance();
  }

  public static GameCenterBannerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameCenterBannerMapper newInstance() {
    return new GameCenterBannerMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it, relying on
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final GameCenterBannerMapper_Factory INSTANCE = new GameCenterBannerMapper_Factory();
  }
}
