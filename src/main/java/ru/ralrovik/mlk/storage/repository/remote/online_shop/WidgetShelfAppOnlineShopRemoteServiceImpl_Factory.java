/*
 * Supplies WidgetShelfAppOnlineShopRemoteServiceImpl objects to Dagger. Both get and newInstance
 * create a new service each time, while create returns a single factory shared across callers.
 */
package ru.ralrovik.mlk.storage.repository.remote.online_shop;

import dagger.internal.Factory;

public final class WidgetShelfAppOnlineShopRemoteServiceImpl_Factory implements Factory<WidgetShelfAppOnlineShopRemoteServiceImpl> {
  @Override
  public WidgetShelfAppOnlineShopRemoteServiceImpl get() {
    return newInstance();
  }

  public static WidgetShelfAppOnlineShopRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetShelfAppOnlineShopRemoteServiceImpl newInstance() {
    return new WidgetShelfAppOnlineShopRemoteServiceImpl();
  }

  /**
   * The nested holder is initialised by Java only on first access from create, making the shared
   * factory lazy and built once.
   */
  private static final class InstanceHolder {
    private static final WidgetShelfAppOnlineShopRemoteServiceImpl_Factory INSTANCE = new WidgetShelfAppOnlineShopRemoteServiceImpl_Factory();
  }
}
