/*
 * Dagger factory for RoamingCountryDetailedMapper, which has no dependencies: create() returns one
 * shared factory held in InstanceHolder, while get() and newInstance() build a new mapper on each
 * call.
 */
package ru.quararo.roaming.storage.repository.mappers;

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
