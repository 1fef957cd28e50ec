/*
 * Supplies SuperOfferRemoteServiceImpl instances for dependency injection. create() returns one
 * shared factory, and get() and newInstance() build a new service each call.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import dagger.internal.Factory;

public final class SuperOfferRemoteServiceImpl_Factory implements Factory<SuperOfferRemoteServiceImpl> {
  @Override
  public SuperOfferRemoteServiceImpl get() {
    return newInstance();
  }

  public static SuperOfferRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuperOfferRemoteServiceImpl newInstance() {
    return new SuperOfferRemoteServiceImpl();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SuperOfferRemoteServiceImpl_Factory INSTANCE = new SuperOfferRemoteServiceImpl_Factory();
  }
}
