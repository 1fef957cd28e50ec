/*
 * Dagger factory for WidgetShelfEveRemoteServiceImpl. create always returns the same shared
 * factory, while get delegates to newInstance and yields a new service on each call.
 */
package ru.ralrovik.mlk.storage.repository.remote.widget_shelf;

import dagger.internal.Factory;

public final class WidgetShelfEveRemoteServiceImpl_Factory implements Factory<WidgetShelfEveRemoteServiceImpl> {
  @Override
  public WidgetShelfEveRemoteServiceImpl get() {
    return newInstance();
  }

  public static WidgetShelfEveRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetShelfEveRemoteServiceImpl newInstance() {
    return new WidgetShelfEveRemoteServiceImpl();
  }

  /**
   * The lazy holder creates INSTANCE on the first read from create, and class initialization runs
   * that creation exactly once.
   */
  private static final class InstanceHolder {
    private static final WidgetShelfEveRemoteServiceImpl_Factory INSTANCE = new WidgetShelfEveRemoteServiceImpl_Factory();
  }
}
