/*
 * A Dagger factory for OffersRemoteServiceImpl. create() returns one shared factory, built lazily
 * the first time InstanceHolder is touched, while get() and newInstance() construct a new service
 * on every call.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import dagger.internal.Factory;

public final class OffersRemoteServiceImpl_Factory implements Factory<OffersRemoteServiceImpl> {
  @Override
  public OffersRemoteServiceImpl get() {
    return newInstance();
  }

  public static OffersRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OffersRemoteServiceImpl newInstance() {
    return new OffersRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final OffersRemoteServiceImpl_Factory INSTANCE = new OffersRemoteServiceImpl_Factory();
  }
}
