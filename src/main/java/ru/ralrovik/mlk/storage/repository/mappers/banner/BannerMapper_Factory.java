/*
 * Dagger factory for BannerMapper. create() always returns the one factory held in InstanceHolder,
 * while get() and newInstance() build a fresh mapper on each call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.banner;

import dagger.internal.Factory;

public final class BannerMapper_Factory implements Factory<BannerMapper> {
  @Override
  public BannerMapper get() {
    return newInstance();
  }

  public static BannerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerMapper newInstance() {
    return new BannerMapper();
  }

  private static final class InstanceHolder {
    static final BannerMapper_Factory INSTANCE = new BannerMapper_Factory();
  }
}
