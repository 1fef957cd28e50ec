/*
 * Dagger factory for DataSegmentApiImpl, which has no dependencies, so create hands out one shared
 * factory from a lazily loaded holder while get still builds a new instance each time.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

public final class DataSegmentApiImpl_Factory implements Factory<DataSegmentApiImpl> {
  @Override
  public DataSegmentApiImpl get() {
    return newInstance();
  }

  public static DataSegmentApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataSegmentApiImpl newInstance() {
    return new DataSegmentApiImpl();
  }

  private static final class InstanceHolder {
    private static final DataSegmentApiImpl_Factory INSTANCE = new DataSegmentApiImpl_Factory();
  }
}
