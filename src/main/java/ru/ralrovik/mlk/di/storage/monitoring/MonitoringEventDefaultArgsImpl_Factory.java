/*
 * Factory that builds a new MonitoringEventDefaultArgsImpl on each get(), while the factory itself
 * is a single shared instance.
 */
package ru.ralrovik.mlk.di.storage.monitoring;

import dagger.internal.Factory;

public final class MonitoringEventDefaultArgsImpl_Factory implements Factory<MonitoringEventDefaultArgsImpl> {
  @Override
  public MonitoringEventDefaultArgsImpl get() {
    return newInstance();
  }

  public static MonitoringEventDefaultArgsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonitoringEventDefaultArgsImpl newInstance() {
    return new MonitoringEventDefaultArgsImpl();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it, and class
   * initialisation guarantees that happens only once.
   */
  private static final class InstanceHolder {
    private static final MonitoringEventDefaultArgsImpl_Factory INSTANCE = new MonitoringEventDefaultArgsImpl_Factory();
  }
}
