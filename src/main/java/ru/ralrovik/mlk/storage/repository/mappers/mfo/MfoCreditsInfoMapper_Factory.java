/*
 * Dagger factory for the mapper: get() and newInstance() each build a new mapper, while create()
 * hands out one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.mappers.mfo;

import dagger.internal.Factory;

public final class MfoCreditsInfoMapper_Factory implements Factory<MfoCreditsInfoMapper> {
  @Override
  public MfoCreditsInfoMapper get() {
    return newInstance();
  }

  public static MfoCreditsInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MfoCreditsInfoMapper newInstance() {
    return new MfoCreditsInfoMapper();
  }

  /**
   * The holder class defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final MfoCreditsInfoMapper_Factory INSTANCE = new MfoCreditsInfoMapper_Factory();
  }
}
