/*
 * Dagger Factory for OffersAvailableMapper: create() always returns one shared factory held in a
 * lazily loaded holder class, while get() builds a new mapper on every call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.offersAvailable;

import dagger.internal.Factory;

public final class OffersAvailableMapper_Factory implements Factory<OffersAvailableMapper> {
  @Override
  public OffersAvailableMapper get() {
    return newInstance();
  }

  public static OffersAvailableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OffersAvailableMapper newInstance() {
    return new OffersAvailableMapper();
  }

  private static final class InstanceHolder {
    private static final OffersAvailableMapper_Factory INSTANCE = new OffersAvailableMapper_Factory();
  }
}
