/*
 * Dagger Factory for OffersSummaryMapper, where create() hands out a single factory instance from
 * a holder class and each get() constructs a new mapper.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.summary;

import dagger.internal.Factory;

public final class OffersSummaryMapper_Factory implements Factory<OffersSummaryMapper> {
  @Override
  public OffersSummaryMapper get() {
    return newInstance();
  }

  public static OffersSummaryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OffersSummaryMapper newInstance() {
    return new OffersSummaryMapper();
  }

  private static final class InstanceHolder {
    private static final OffersSummaryMapper_Factory INSTANCE = new OffersSummaryMapper_Factory();
  }
}
