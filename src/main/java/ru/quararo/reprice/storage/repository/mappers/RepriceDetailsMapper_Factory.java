/*
 * Supplies RepriceDetailsMapper instances to Dagger. create returns one shared factory, held in a
 * lazily loaded holder class, while get and newInstance build a new mapper on every call.
 */
package ru.quararo.reprice.storage.repository.mappers;

import dagger.internal.Factory;

public final class RepriceDetailsMapper_Factory implements Factory<RepriceDetailsMapper> {
  @Override
  public RepriceDetailsMapper get() {
    return newInstance();
  }

  public static RepriceDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepriceDetailsMapper newInstance() {
    return new RepriceDetailsMapper();
  }

  private static final class InstanceHolder {
    private static final RepriceDetailsMapper_Factory INSTANCE = new RepriceDetailsMapper_Factory();
  }
}
