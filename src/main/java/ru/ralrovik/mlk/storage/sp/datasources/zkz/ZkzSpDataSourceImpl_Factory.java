/*
 * Dagger factory for ZkzSpDataSourceImpl: create() returns one shared factory, while get() and
 * newInstance() build a new data source on every call.
 */
package ru.ralrovik.mlk.storage.sp.datasources.zkz;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class ZkzSpDataSourceImpl_Factory implements Factory<ZkzSpDataSourceImpl> {
  @Override
  public ZkzSpDataSourceImpl get() {
    return newInstance();
  }

  public static ZkzSpDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZkzSpDataSourceImpl newInstance() {
    return new ZkzSpDataSourceImpl();
  }

  // The holder class defers creating the shared factory until create() first touches it, relying
  // on class initialization for one-time setup.
  private static final class InstanceHolder {
    private static final ZkzSpDataSourceImpl_Factory INSTANCE = new ZkzSpDataSourceImpl_Factory();
  }
}
