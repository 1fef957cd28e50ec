/*
 * Dagger factory for the dependency-free RoamingCountryMapper: create() returns a shared factory
 * from InstanceHolder, and get() builds a new mapper on each call.
 */
package ru.quararo.roaming.storage.repository.mappers;

import dagger.internal.Factory;

public final class RoamingCountryMapper_Factory implements Factory<RoamingCountryMapper> {
  @Override
  public RoamingCountryMapper get() {
    return newInstance();
  }

  public static RoamingCountryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoamingCountryMapper newInstance() {
    return new RoamingCountryMapper();
  }

  private static final class InstanceHolder {
    private static final RoamingCountryMapper_Factory INSTANCE = new RoamingCountryMapper_Factory();
  }
}
