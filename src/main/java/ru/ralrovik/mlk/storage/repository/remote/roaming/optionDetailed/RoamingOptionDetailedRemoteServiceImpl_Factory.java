/*
 * Supplies RoamingOptionDetailedRemoteServiceImpl objects to Dagger: create() returns one shared
 * factory, and get() makes a new service on each call.
 */
package ru.ralrovik.mlk.storage.repository.remote.roaming.optionDetailed;

import dagger.internal.Factory;

public final class RoamingOptionDetailedRemoteServiceImpl_Factory implements Factory<RoamingOptionDetailedRemoteServiceImpl> {
  @Override
  public RoamingOptionDetailedRemoteServiceImpl get() {
    return newInstance();
  }

  public static RoamingOptionDetailedRemoteServiceImpl_Factory create() {
    // The JVM initializes the holder class once, on first access, so the shared factory is built
    // lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static RoamingOptionDetailedRemoteServiceImpl newInstance() {
    return new RoamingOptionDetailedRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final RoamingOptionDetailedRemoteServiceImpl_Factory INSTANCE = new RoamingOptionDetailedRemoteServiceImpl_Factory();
  }
}
