package ru.ralrovik.mlk.storage.repository.mappers.topup;

import dagger.internal.Factory;

/**
 * Supplies CardsInfoMapper instances through Dagger's Factory interface. create returns one shared
 * factory held lazily in a nested holder class, while get and newInstance build new mappers.
 */
public final class CardsInfoMapper_Factory implements Factory<CardsInfoMapper> {
  @Override
  public CardsInfoMapper get() {
    return newInstance();
  }

  public static CardsInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardsInfoMapper newInstance() {
    return new CardsInfoMapper();
  }

  private static final class InstanceHolder {
    private static final CardsInfoMapper_Factory INSTANCE = new CardsInfoMapper_Factory();
  }
}
