/*
 * Supplies RoamingCountryDetailedRemoteServiceImpl objects to Dagger: create() returns one shared
 * factory, and every get() makes a new service.
 */
package ru.ralrovik.mlk.storage.repository.remote.roaming.countryDetailed;

import dagger.internal.Factory;

public final class RoamingCountryDetailedRemoteServiceImpl_Factory implements Factory<RoamingCountryDetailedRemoteServiceImpl> {
  @Override
  public RoamingCountryDetailedRemoteServiceImpl get() {
    return newInstance();
  }

  public static RoamingCountryDetailedRemoteServiceImpl_Factory create() {
    // The holder class is initialized on first access, so the JVM creates the shared factory once
    // and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static RoamingCountryDetailedRemoteServiceImpl newInstance() {
    return new RoamingCountryDetailedRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final RoamingCountryDetailedRemoteServiceImpl_Factory INSTANCE = new RoamingCountryDetailedRemoteServiceImpl_Factory();
  }
}
