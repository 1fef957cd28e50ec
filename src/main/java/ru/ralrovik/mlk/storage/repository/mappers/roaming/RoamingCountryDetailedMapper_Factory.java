/*
 * Supplies RoamingCountryDetailedMapper through Dagger's Factory interface. create always returns
 * the single factory held by the lazily loaded holder class, and each get call constructs a new
 * mapper via newInstance.
 */
package ru.ralrovik.mlk.storage.repository.mappers.roaming;

import dagger.internal.Factory;

public final class RoamingCountryDetailedMapper_Factory implements Factory<RoamingCountryDetailedMapper> {
  @Override
  public RoamingCountryDetailedMapper get() {
    return newInstance();
  }

  public static RoamingCountryDetailedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoamingCountryDetailedMapper newInstance() {
    return new RoamingCountryDetailedMapper();
  }

  private static final class InstanceHolder {
    private static final RoamingCountryDetailedMapper_Factory INSTANCE = new RoamingCountryDetailedMapper_Factory();
  }
}
