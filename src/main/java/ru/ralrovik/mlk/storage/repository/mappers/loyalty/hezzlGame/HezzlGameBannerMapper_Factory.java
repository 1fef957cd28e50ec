/*
 * Supplies HezzlGameBannerMapper instances for Dagger; because the mapper takes no dependencies,
 * every create call returns one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.hezzlGame;

import dagger.internal.Factory;

public final class HezzlGameBannerMapper_Factory implements Factory<HezzlGameBannerMapper> {
  @Override
  public HezzlGameBannerMapper get() {
    return newInstance();
  }

  public static HezzlGameBannerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HezzlGameBannerMapper newInstance() {
    return new HezzlGameBannerMapper();
  }

  /**
   * The holder class is initialised on first access, so the shared factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final HezzlGameBannerMapper_Factory INSTANCE = new HezzlGameBannerMapper_Factory();
  }
}
