/*
 * Dagger factory that builds FeatureTrackerDataApiImpl through its no-argument constructor, giving
 * a new instance on each get, while create always returns the same single factory.
 */
package ru.quararo.tracker;

import dagger.internal.Factory;

public final class FeatureTrackerDataApiImpl_Factory implements Factory<FeatureTrackerDataApiImpl> {
  @Override
  public FeatureTrackerDataApiImpl get() {
    return newInstance();
  }

  public static FeatureTrackerDataApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureTrackerDataApiImpl newInstance() {
    return new FeatureTrackerDataApiImpl();
  }

  /**
   * The holder class delays building that single factory until create first uses it.
   */
  private static final class InstanceHolder {
    static final FeatureTrackerDataApiImpl_Factory INSTANCE = new FeatureTrackerDataApiImpl_Factory();
  }
}
