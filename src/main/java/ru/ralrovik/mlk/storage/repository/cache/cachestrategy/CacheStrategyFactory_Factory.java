/*
 * Stateless factory for CacheStrategyFactory. create returns one shared factory instance; get and
 * newInstance build a new CacheStrategyFactory on every call.
 */
package ru.ralrovik.mlk.storage.repository.cache.cachestrategy;

import dagger.internal.Factory;

public final class CacheStrategyFactory_Factory implements Factory<CacheStrategyFactory> {
  @Override
  public CacheStrategyFactory get() {
    return newInstance();
  }

  public static CacheStrategyFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheStrategyFactory newInstance() {
    return new CacheStrategyFactory();
  }

  /**
   * JVM class initialization creates INSTANCE once, when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final CacheStrategyFactory_Factory INSTANCE = new CacheStrategyFactory_Factory();
  }
}
