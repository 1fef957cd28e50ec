/*
 * Dagger factory that calls TariffDetailedMapper's no-argument constructor for each get call.
 * create returns one shared factory instance that is created lazily through the nested holder
 * class.
 */
package ru.ralrovik.mlk.storage.repository.mappers.tariffdetailed;

import dagger.internal.Factory;

public final class TariffDetailedMapper_Factory implements Factory<TariffDetailedMapper> {
  @Override
  public TariffDetailedMapper get() {
    return newInstance();
  }

  public static TariffDetailedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TariffDetailedMapper newInstance() {
    return new TariffDetailedMapper();
  }

  private static final class InstanceHolder {
    private static final TariffDetailedMapper_Factory INSTANCE = new TariffDetailedMapper_Factory();
  }
}
