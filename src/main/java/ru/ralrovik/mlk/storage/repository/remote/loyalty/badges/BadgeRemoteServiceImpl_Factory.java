/*
 * Serves BadgeRemoteServiceImpl to Dagger. create() returns one shared factory, and get() or
 * newInstance() creates a new service each call.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.badges;

import dagger.internal.Factory;

public final class BadgeRemoteServiceImpl_Factory implements Factory<BadgeRemoteServiceImpl> {
  @Override
  public BadgeRemoteServiceImpl get() {
    return newInstance();
  }

  public static BadgeRemoteServiceImpl_Factory create() {
    // The holder class is initialized on first access, so the single factory is built once,
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static BadgeRemoteServiceImpl newInstance() {
    return new BadgeRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final BadgeRemoteServiceImpl_Factory INSTANCE = new BadgeRemoteServiceImpl_Factory();
  }
}
