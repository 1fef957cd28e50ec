/*
 * Dagger factory for the mapper: get() and newInstance() each build a new mapper, while create()
 * hands out one shared factory instance.
 */
package ru.ralrovik.mlk.storage.repository.mappers.mfo;

import dagger.internal.Factory;

public final class MfoAssentSignStatusMapper_Factory implements Factory<MfoAssentSignStatusMapper> {
  @Override
  public MfoAssentSignStatusMapper get() {
    return newInstance();
  }

  public static MfoAssentSignStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MfoAssentSignStatusMapper newInstance() {
    return new MfoAssentSignStatusMapper();
  }

  /**
   * The holder class defers building the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final MfoAssentSignStatusMapper_Factory INSTANCE = new MfoAssentSignStatusMapper_Factory();
  }
}
