/*
 * Supplies StatusBarColorProviderApiImpl objects through Dagger's Factory interface, and create()
 * always returns one shared factory.
 */
package ru.ralrovik.mlk.ui.screens;

import dagger.internal.Factory;

public final class StatusBarColorProviderApiImpl_Factory implements Factory<StatusBarColorProviderApiImpl> {
  @Override
  public StatusBarColorProviderApiImpl get() {
    return newInstance();
  }

  public static StatusBarColorProviderApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusBarColorProviderApiImpl newInstance() {
    return new StatusBarColorProviderApiImpl();
  }

  /**
   * The JVM initializes this holder class only on the first create() call, so INSTANCE is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final StatusBarColorProviderApiImpl_Factory INSTANCE = new StatusBarColorProviderApiImpl_Factory();
  }
}
