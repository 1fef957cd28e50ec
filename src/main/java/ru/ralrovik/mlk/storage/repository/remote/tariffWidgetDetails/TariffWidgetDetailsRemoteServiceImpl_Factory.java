/*
 * Supplies TariffWidgetDetailsRemoteServiceImpl to the injector: create hands out one shared
 * factory, and each get call builds a fresh service through newInstance, which needs no arguments.
 */
package ru.ralrovik.mlk.storage.repository.remote.tariffWidgetDetails;

import dagger.internal.Factory;

public final class TariffWidgetDetailsRemoteServiceImpl_Factory implements Factory<TariffWidgetDetailsRemoteServiceImpl> {
  @Override
  public TariffWidgetDetailsRemoteServiceImpl get() {
    return newInstance();
  }

  public static TariffWidgetDetailsRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TariffWidgetDetailsRemoteServiceImpl newInstance() {
    return new TariffWidgetDetailsRemoteServiceImpl();
  }

  /**
   * The holder class creates the shared factory on first use of create, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final TariffWidgetDetailsRemoteServiceImpl_Factory INSTANCE = new TariffWidgetDetailsRemoteServiceImpl_Factory();
  }
}
