/*
 * Supplies WidgetTariffRemoteServiceImpl for the dagger graph. create hands out one shared
 * factory, while get and newInstance construct a fresh service on every call.
 */
package ru.ralrovik.mlk.storage.repository.remote.widget_tariff;

import dagger.internal.Factory;

public final class WidgetTariffRemoteServiceImpl_Factory implements Factory<WidgetTariffRemoteServiceImpl> {
  @Override
  public WidgetTariffRemoteServiceImpl get() {
    return newInstance();
  }

  public static WidgetTariffRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetTariffRemoteServiceImpl newInstance() {
    return new WidgetTariffRemoteServiceImpl();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, and JVM class
   * initialisation makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final WidgetTariffRemoteServiceImpl_Factory INSTANCE = new WidgetTariffRemoteServiceImpl_Factory();
  }
}
