/*
 * Supplies RepriceDetailsMapper through Dagger's Factory interface: create returns one shared
 * factory, built lazily when the holder class first loads, and every get call builds a fresh
 * mapper through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.mappers.reprice;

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
