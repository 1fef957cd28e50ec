/*
 * Dagger factory for the mapper: get() and newInstance() each build a new mapper, while create()
 * hands out one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.post;

import dagger.internal.Factory;

public final class OfferAcceptMapper_Factory implements Factory<OfferAcceptMapper> {
  @Override
  public OfferAcceptMapper get() {
    return newInstance();
  }

  public static OfferAcceptMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferAcceptMapper newInstance() {
    return new OfferAcceptMapper();
  }

  /**
   * The holder class defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final OfferAcceptMapper_Factory INSTANCE = new OfferAcceptMapper_Factory();
  }
}
