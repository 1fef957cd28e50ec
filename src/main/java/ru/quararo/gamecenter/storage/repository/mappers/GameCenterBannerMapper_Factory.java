/*
 * Supplies GameCenterBannerMapper instances through Dagger's Factory interface. The factory itself
 * is one shared instance, created on first use by the nested holder class, while get builds a new
 * mapper on every call.
 */
package ru.quararo.gamecenter.storage.repository.mappers;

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

  private static final class InstanceHolder {
    private static final GameCenterBannerMapper_Factory INSTANCE = new GameCenterBannerMapper_Factory();
  }
}
