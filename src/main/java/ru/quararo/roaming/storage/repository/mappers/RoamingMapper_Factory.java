/*
 * Dagger Factory for RoamingMapper: get() and newInstance() build a new mapper on every call,
 * while create() returns one shared factory.
 */
package ru.quararo.roaming.storage.repository.mappers;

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

  /**
   * The holder class defers creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final RoamingMapper_Factory INSTANCE = new RoamingMapper_Factory();
  }
}
