/*
 * Dagger factory for TrackerProfileApiImpl: get() creates a fresh instance each time, and with it
 * a new feature tracker, while create() returns the single factory kept in a lazily loaded holder.
 */
package ru.ralrovik.mlk.storage.tracker.adapters;

import dagger.internal.Factory;

public final class TrackerProfileApiImpl_Factory implements Factory<TrackerProfileApiImpl> {

  @Override
  public TrackerProfileApiImpl get() {
    return newInstance();
  }

  public static TrackerProfileApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackerProfileApiImpl newInstance() {
    return new TrackerProfileApiImpl();
  }

  private static final class InstanceHolder {
    private static final TrackerProfileApiImpl_Factory INSTANCE = new TrackerProfileApiImpl_Factory();
  }
}
