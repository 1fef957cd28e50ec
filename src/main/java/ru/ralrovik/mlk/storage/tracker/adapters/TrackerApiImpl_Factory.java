/*
 * Dagger factory for TrackerApiImpl: get() builds a new instance on every call, while create()
 * returns one shared factory that is created lazily by the nested holder class.
 */
package ru.ralrovik.mlk.storage.tracker.adapters;

import dagger.internal.Factory;

public final class TrackerApiImpl_Factory implements Factory<TrackerApiImpl> {

  @Override
  public TrackerApiImpl get() {
    return newInstance();
  }

  public static TrackerApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackerApiImpl newInstance() {
    return new TrackerApiImpl();
  }

  private static final class InstanceHolder {
    private static final TrackerApiImpl_Factory INSTANCE = new TrackerApiImpl_Factory();
  }
}
