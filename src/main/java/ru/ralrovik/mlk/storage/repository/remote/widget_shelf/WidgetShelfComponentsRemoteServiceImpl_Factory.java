/*
 * Dagger factory for WidgetShelfComponentsRemoteServiceImpl. create returns one shared factory
 * instance, while get calls newInstance, so every call produces a separate service object.
 */
package ru.ralrovik.mlk.storage.repository.remote.widget_shelf;

import dagger.internal.Factory;

public final class WidgetShelfComponentsRemoteServiceImpl_Factory implements Factory<WidgetShelfComponentsRemoteServiceImpl> {
  @Override
  public WidgetShelfComponentsRemoteServiceImpl get() {
    return newInstance();
  }

  public static WidgetShelfComponentsRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetShelfComponentsRemoteServiceImpl newInstance() {
    return new WidgetShelfComponentsRemoteServiceImpl();
  }

  /**
   * The holder class builds the shared factory lazily on the first create call, and JVM class
   * initialization ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final WidgetShelfComponentsRemoteServiceImpl_Factory INSTANCE = new WidgetShelfComponentsRemoteServiceImpl_Factory();
  }
}
