/*
 * Supplies RoamingOptionDetailedMapper through Dagger's Factory interface. create returns the one
 * factory held by the holder class, which is built when that class first loads, and each get call
 * builds a separate mapper.
 */
package ru.ralrovik.mlk.storage.repository.mappers.roaming;

import dagger.internal.Factory;

public final class RoamingOptionDetailedMapper_Factory implements Factory<RoamingOptionDetailedMapper> {
  @Override
  public RoamingOptionDetailedMapper get() {
    return newInstance();
  }

  public static RoamingOptionDetailedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoamingOptionDetailedMapper newInstance() {
    return new RoamingOptionDetailedMapper();
  }

  private static final class InstanceHolder {
    private static final RoamingOptionDetailedMapper_Factory INSTANCE = new RoamingOptionDetailedMapper_Factory();
  }
}
