/*
 * Dagger factory for the mapper: get() and newInstance() each build a new mapper, while create()
 * hands out one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.post;

import dagger.internal.Factory;

public final class OfferViewCodeMapper_Factory implements Factory<OfferViewCodeMapper> {
  @Override
  public OfferViewCodeMapper get() {
    return newInstance();
  }

  public static OfferViewCodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferViewCodeMapper newInstance() {
    return new OfferViewCodeMapper();
  }

  /**
   * The holder class defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final OfferViewCodeMapper_Factory INSTANCE = new OfferViewCodeMapper_Factory();
  }
}
