/*
 * Dagger factory for the crash strategy. create() returns one shared factory, and get() builds a
 * new strategy on every call.
 */
package ru.ralrovik.mlk.storage.monitoring.strategies.crashes;

import dagger.internal.Factory;

public final class MonitoringCrashesStrategyImpl_Factory implements Factory<MonitoringCrashesStrategyImpl> {
  @Override
  public MonitoringCrashesStrategyImpl get() {
    return newInstance();
  }

  public static MonitoringCrashesStrategyImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonitoringCrashesStrategyImpl newInstance() {
    return new MonitoringCrashesStrategyImpl();
  }

  /**
   * Holder class, so the shared factory is only built when create() is first called.
   */
  private static final class InstanceHolder {
    private static final MonitoringCrashesStrategyImpl_Factory INSTANCE = new MonitoringCrashesStrategyImpl_Factory();
  }
}
