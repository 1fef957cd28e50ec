/*
 * Supplies RoamingMapper through Dagger's Factory interface. create returns one shared, lazily
 * built factory, and get makes a new mapper on each call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.roaming;

import dagger.internal.Factory;

public final class RoamingMapper_Factory implements Factory<RoamingMapper> {
  @Override
  public RoamingMapper get() {
    return newInstance();
  }

  public static RoamingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoamingMapper newInstance() {
    return new RoamingMapper();
  }

  private static final class InstanceHolder {
    private static final RoamingMapper_Factory INSTANCE = new RoamingMapper_Factory();
  }
}
