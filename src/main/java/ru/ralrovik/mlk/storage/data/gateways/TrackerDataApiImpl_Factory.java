/*
 * Supplies TrackerDataApiImpl objects through Dagger's Factory contract: get delegates to
 * newInstance, so each call builds a new object, while create always returns the one shared
 * factory held in InstanceHolder.
 */
package ru.ralrovik.mlk.storage.data.gateways;

import dagger.internal.Factory;

public final class TrackerDataApiImpl_Factory implements Factory<TrackerDataApiImpl> {
  @Override
  public TrackerDataApiImpl get() {
    return newInstance();
  }

  public static TrackerDataApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackerDataApiImpl newInstance() {
    return new TrackerDataApiImpl();
  }

  private static final class InstanceHolder {
    private static final TrackerDataApiImpl_Factory INSTANCE = new TrackerDataApiImpl_Factory();
  }
}
