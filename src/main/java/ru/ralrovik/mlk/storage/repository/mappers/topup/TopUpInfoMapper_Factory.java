package ru.ralrovik.mlk.storage.repository.mappers.topup;

import dagger.internal.Factory;

/**
 * Supplies TopUpInfoMapper instances through Dagger's Factory interface. create returns one shared
 * factory held lazily in a nested holder class, while get and newInstance build a new mapper.
 */
public final class TopUpInfoMapper_Factory implements Factory<TopUpInfoMapper> {
  @Override
  public TopUpInfoMapper get() {
    return newInstance();
  }

  public static TopUpInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopUpInfoMapper newInstance() {
    return new TopUpInfoMapper();
  }

  private static final class InstanceHolder {
    private static final TopUpInfoMapper_Factory INSTANCE = new TopUpInfoMapper_Factory();
  }
}
