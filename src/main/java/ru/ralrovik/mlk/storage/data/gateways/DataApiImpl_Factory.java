/*
 * Dagger-style factory for DataApiImpl. create returns one shared factory, and each get builds a
 * new stateless adapter.
 */
package ru.ralrovik.mlk.storage.data.gateways;

import dagger.internal.Factory;

public final class DataApiImpl_Factory implements Factory<DataApiImpl> {
  @Override
  public DataApiImpl get() {
    return newInstance();
  }

  public static DataApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataApiImpl newInstance() {
    return new DataApiImpl();
  }

  private static final class InstanceHolder {
    private static final DataApiImpl_Factory INSTANCE = new DataApiImpl_Factory();
  }
}
