/*
 * Dagger Factory for OffersSummaryRemoteServiceImpl, where create() returns the single factory
 * kept in the InstanceHolder class, created on first access, and each get() builds a new service.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import dagger.internal.Factory;

public final class OffersSummaryRemoteServiceImpl_Factory implements Factory<OffersSummaryRemoteServiceImpl> {
  @Override
  public OffersSummaryRemoteServiceImpl get() {
    return newInstance();
  }

  public static OffersSummaryRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OffersSummaryRemoteServiceImpl newInstance() {
    return new OffersSummaryRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final OffersSummaryRemoteServiceImpl_Factory INSTANCE = new OffersSummaryRemoteServiceImpl_Factory();
  }
}
