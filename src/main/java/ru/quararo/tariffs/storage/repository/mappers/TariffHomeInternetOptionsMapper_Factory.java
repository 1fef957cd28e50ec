/*
 * Supplies TariffHomeInternetOptionsMapper instances through Dagger's Factory interface. The
 * mapper takes no dependencies, so one shared factory, created lazily by InstanceHolder, builds a
 * new mapper on each get() call.
 */
package ru.quararo.tariffs.storage.repository.mappers;

import dagger.internal.Factory;

public final class TariffHomeInternetOptionsMapper_Factory implements Factory<TariffHomeInternetOptionsMapper> {
  @Override
  public TariffHomeInternetOptionsMapper get() {
    return newInstance();
  }

  public static TariffHomeInternetOptionsMapper_Factory create() {
    // Every caller receives the same factory object, because the holder class creates INSTANCE
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static TariffHomeInternetOptionsMapper newInstance() {
    return new TariffHomeInternetOptionsMapper();
  }

  private static final class InstanceHolder {
    private static final TariffHomeInternetOptionsMapper_Factory INSTANCE = new TariffHomeInternetOptionsMapper_Factory();
  }
}
