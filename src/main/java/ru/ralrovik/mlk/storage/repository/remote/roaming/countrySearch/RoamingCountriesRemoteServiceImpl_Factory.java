/*
 * Supplies RoamingCountriesRemoteServiceImpl objects to Dagger: create() returns one shared
 * factory, and get() builds a new service each time.
 */
package ru.ralrovik.mlk.storage.repository.remote.roaming.countrySearch;

import dagger.internal.Factory;

public final class RoamingCountriesRemoteServiceImpl_Factory implements Factory<RoamingCountriesRemoteServiceImpl> {
  @Override
  public RoamingCountriesRemoteServiceImpl get() {
    return newInstance();
  }

  public static RoamingCountriesRemoteServiceImpl_Factory create() {
    // The lazy holder makes the JVM create the shared factory once, on first access, and
    // thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static RoamingCountriesRemoteServiceImpl newInstance() {
    return new RoamingCountriesRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final RoamingCountriesRemoteServiceImpl_Factory INSTANCE = new RoamingCountriesRemoteServiceImpl_Factory();
  }
}
