/*
 * Supplies SbpQuickPayRemoteServiceImpl objects to Dagger. Both get and newInstance build a new
 * service on each call, while create returns one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.remote.sbp;

import dagger.internal.Factory;

public final class SbpQuickPayRemoteServiceImpl_Factory implements Factory<SbpQuickPayRemoteServiceImpl> {
  @Override
  public SbpQuickPayRemoteServiceImpl get() {
    return newInstance();
  }

  public static SbpQuickPayRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SbpQuickPayRemoteServiceImpl newInstance() {
    return new SbpQuickPayRemoteServiceImpl();
  }

  /**
   * Java initialises this holder only on first use by create, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SbpQuickPayRemoteServiceImpl_Factory INSTANCE = new SbpQuickPayRemoteServiceImpl_Factory();
  }
}
