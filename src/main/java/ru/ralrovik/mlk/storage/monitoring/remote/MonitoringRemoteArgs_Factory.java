/*
 * Dagger factory for MonitoringRemoteArgs: create hands out one shared factory kept in a lazily
 * loaded holder class, while get and newInstance build a new instance on each call.
 */
package ru.ralrovik.mlk.storage.monitoring.remote;

import dagger.internal.Factory;

public final class MonitoringRemoteArgs_Factory implements Factory<MonitoringRemoteArgs> {
  @Override
  public MonitoringRemoteArgs get() {
    return newInstance();
  }

  public static MonitoringRemoteArgs_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonitoringRemoteArgs newInstance() {
    return new MonitoringRemoteArgs();
  }

  private static final class InstanceHolder {
    private static final MonitoringRemoteArgs_Factory INSTANCE = new MonitoringRemoteArgs_Factory();
  }
}
