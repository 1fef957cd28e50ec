/*
 * Dagger factory for the mapper: get() and newInstance() each build a new mapper, while create()
 * hands out one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.mappers.mfo;

import dagger.internal.Factory;

public final class MfoAssentFormMapper_Factory implements Factory<MfoAssentFormMapper> {
  @Override
  public MfoAssentFormMapper get() {
    return newInstance();
  }

  public static MfoAssentFormMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MfoAssentFormMapper newInstance() {
    return new MfoAssentFormMapper();
  }

  /**
   * The holder class defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final MfoAssentFormMapper_Factory INSTANCE = new MfoAssentFormMapper_Factory();
  }
}
