/*
 * Dagger factory for TrackerAuthApiImpl. Each get() returns a new instance, and create() hands out
 * a single factory that lives in a holder class and is built on first use.
 */
package ru.ralrovik.mlk.storage.tracker.adapters;

import dagger.internal.Factory;

public final class TrackerAuthApiImpl_Factory implements Factory<TrackerAuthApiImpl> {

  @Override
  public TrackerAuthApiImpl get() {
    return newInstance();
  }

  public static TrackerAuthApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackerAuthApiImpl newInstance() {
    return new TrackerAuthApiImpl();
  }

  private static final class InstanceHolder {
    private static final TrackerAuthApiImpl_Factory INSTANCE = new TrackerAuthApiImpl_Factory();
  }
}
