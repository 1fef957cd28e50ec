/*
 * Supplies WidgetShelfAppMobileTvRemoteServiceImpl objects to Dagger. Both get and newInstance
 * create a new service on each call, and create returns a factory shared across callers.
 */
package ru.ralrovik.mlk.storage.repository.remote.mobileTv;

import dagger.internal.Factory;

public final class WidgetShelfAppMobileTvRemoteServiceImpl_Factory implements Factory<WidgetShelfAppMobileTvRemoteServiceImpl> {
  @Override
  public WidgetShelfAppMobileTvRemoteServiceImpl get() {
    return newInstance();
  }

  public static WidgetShelfAppMobileTvRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetShelfAppMobileTvRemoteServiceImpl newInstance() {
    return new WidgetShelfAppMobileTvRemoteServiceImpl();
  }

  /**
   * Java loads this nested class only on the first call to create, so the shared factory is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final WidgetShelfAppMobileTvRemoteServiceImpl_Factory INSTANCE = new WidgetShelfAppMobileTvRemoteServiceImpl_Factory();
  }
}
