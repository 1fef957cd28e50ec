/*
 * Stateless factory for SimpleCacheController. create returns one shared factory instance; get and
 * newInstance build a new controller on every call.
 */
package ru.ralrovik.mlk.storage.repository.cache;

import dagger.internal.Factory;

public final class SimpleCacheController_Factory implements Factory<SimpleCacheController> {
  @Override
  public SimpleCacheController get() {
    return newInstance();
  }

  public static SimpleCacheController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleCacheController newInstance() {
    return new SimpleCacheController();
  }

  /**
   * JVM class initialization creates INSTANCE once, when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final SimpleCacheController_Factory INSTANCE = new SimpleCacheController_Factory();
  }
}
