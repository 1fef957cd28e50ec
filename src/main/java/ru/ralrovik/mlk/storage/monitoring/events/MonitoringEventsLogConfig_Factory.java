/*
 * Dagger factory that builds a new MonitoringEventsLogConfig on every get or newInstance call,
 * while create returns one shared factory kept in a lazily initialised holder class.
 */
package ru.ralrovik.mlk.storage.monitoring.events;

import dagger.internal.Factory;

public final class MonitoringEventsLogConfig_Factory implements Factory<MonitoringEventsLogConfig> {
  @Override
  public MonitoringEventsLogConfig get() {
    return newInstance();
  }

  public static MonitoringEventsLogConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonitoringEventsLogConfig newInstance() {
    return new MonitoringEventsLogConfig();
  }

  private static final class InstanceHolder {
    private static final MonitoringEventsLogConfig_Factory INSTANCE = new MonitoringEventsLogConfig_Factory();
  }
}
