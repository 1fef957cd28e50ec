/*
 * Dagger Factory for RoamingOptionDetailedMapper; the mapper needs no dependencies, so create()
 * hands out one shared factory, and each get() or newInstance() call builds a fresh mapper.
 */
package ru.quararo.roaming.storage.repository.mappers;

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
