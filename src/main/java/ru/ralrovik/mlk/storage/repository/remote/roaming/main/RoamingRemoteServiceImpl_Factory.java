/*
 * Supplies RoamingRemoteServiceImpl objects to Dagger: create() shares one factory, and get()
 * builds a new service on each call.
 */
package ru.ralrovik.mlk.storage.repository.remote.roaming.main;

import dagger.internal.Factory;

public final class RoamingRemoteServiceImpl_Factory implements Factory<RoamingRemoteServiceImpl> {
  @Override
  public RoamingRemoteServiceImpl get() {
    return newInstance();
  }

  public static RoamingRemoteServiceImpl_Factory create() {
    // The holder is initialized once, on first access, which makes the shared factory lazy and
    // thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static RoamingRemoteServiceImpl newInstance() {
    return new RoamingRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final RoamingRemoteServiceImpl_Factory INSTANCE = new RoamingRemoteServiceImpl_Factory();
  }
}
