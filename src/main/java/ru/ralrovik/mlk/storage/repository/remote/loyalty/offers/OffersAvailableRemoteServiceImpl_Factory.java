/*
 * Dagger Factory for OffersAvailableRemoteServiceImpl, where create() returns the one factory
 * stored in the InstanceHolder class, created on its first use, and get() builds a new service on
 * each call.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import dagger.internal.Factory;

public final class OffersAvailableRemoteServiceImpl_Factory implements Factory<OffersAvailableRemoteServiceImpl> {
  @Override
  public OffersAvailableRemoteServiceImpl get() {
    return newInstance();
  }

  public static OffersAvailableRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OffersAvailableRemoteServiceImpl newInstance() {
    return new OffersAvailableRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final OffersAvailableRemoteServiceImpl_Factory INSTANCE = new OffersAvailableRemoteServiceImpl_Factory();
  }
}
