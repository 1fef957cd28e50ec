/*
 * Dagger factory that creates a new TeleportConfigMapper for each get call. create always returns
 * the same factory instance, built lazily by the nested holder class on first use.
 */
package ru.ralrovik.mlk.storage.repository.mappers.teleport;

import dagger.internal.Factory;

public final class TeleportConfigMapper_Factory implements Factory<TeleportConfigMapper> {
  @Override
  public TeleportConfigMapper get() {
    return newInstance();
  }

  public static TeleportConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeleportConfigMapper newInstance() {
    return new TeleportConfigMapper();
  }

  private static final class InstanceHolder {
    private static final TeleportConfigMapper_Factory INSTANCE = new TeleportConfigMapper_Factory();
  }
}
