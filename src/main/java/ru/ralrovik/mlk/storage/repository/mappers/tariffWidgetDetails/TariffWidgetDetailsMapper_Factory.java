/*
 * Dagger factory for TariffWidgetDetailsMapper: create returns one shared factory instance, and
 * every get call builds a new mapper.
 */
package ru.ralrovik.mlk.storage.repository.mappers.tariffWidgetDetails;

import dagger.internal.Factory;

public final class TariffWidgetDetailsMapper_Factory implements Factory<TariffWidgetDetailsMapper> {
  @Override
  public TariffWidgetDetailsMapper get() {
    return newInstance();
  }

  public static TariffWidgetDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TariffWidgetDetailsMapper newInstance() {
    return new TariffWidgetDetailsMapper();
  }

  /**
   * Lazy holder for the single shared factory, created on first use of create.
   */
  private static final class InstanceHolder {
    private static final TariffWidgetDetailsMapper_Factory INSTANCE = new TariffWidgetDetailsMapper_Factory();
  }
}
