/*
 * Exposes MfoCreditsInfoRemoteServiceImpl to Dagger: create returns one shared factory, and get or
 * newInstance builds a new, dependency-free instance on each call.
 */
package ru.ralrovik.mlk.storage.repository.remote.mfo;

import dagger.internal.Factory;

public final class MfoCreditsInfoRemoteServiceImpl_Factory implements Factory<MfoCreditsInfoRemoteServiceImpl> {
  @Override
  public MfoCreditsInfoRemoteServiceImpl get() {
    return newInstance();
  }

  public static MfoCreditsInfoRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MfoCreditsInfoRemoteServiceImpl newInstance() {
    return new MfoCreditsInfoRemoteServiceImpl();
  }

  /**
   * Holds the only factory, built lazily the first time create reads INSTANCE, once per class
   * loader under JVM initialization rules.
   */
  private static final class InstanceHolder {
    private static final MfoCreditsInfoRemoteServiceImpl_Factory INSTANCE = new MfoCreditsInfoRemoteServiceImpl_Factory();
  }
}
