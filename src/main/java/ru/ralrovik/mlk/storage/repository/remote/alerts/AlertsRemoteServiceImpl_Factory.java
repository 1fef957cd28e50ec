/*
 * Supplies AlertsRemoteServiceImpl to Dagger: create returns one shared factory, and each get call
 * builds a new service through newInstance, with no caching.
 */
package ru.ralrovik.mlk.storage.repository.remote.alerts;

import dagger.internal.Factory;

public final class AlertsRemoteServiceImpl_Factory implements Factory<AlertsRemoteServiceImpl> {
  @Override
  public AlertsRemoteServiceImpl get() {
    return newInstance();
  }

  public static AlertsRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertsRemoteServiceImpl newInstance() {
    return new AlertsRemoteServiceImpl();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final AlertsRemoteServiceImpl_Factory INSTANCE = new AlertsRemoteServiceImpl_Factory();
  }
}
