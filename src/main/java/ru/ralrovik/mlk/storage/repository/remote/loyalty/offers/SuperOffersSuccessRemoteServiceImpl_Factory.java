/*
 * Supplies SuperOffersSuccessRemoteServiceImpl instances for dependency injection. create()
 * returns one shared factory, and get() delegates to newInstance(), which builds a new service
 * each call.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import dagger.internal.Factory;

public final class SuperOffersSuccessRemoteServiceImpl_Factory implements Factory<SuperOffersSuccessRemoteServiceImpl> {
  @Override
  public SuperOffersSuccessRemoteServiceImpl get() {
    return newInstance();
  }

  public static SuperOffersSuccessRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuperOffersSuccessRemoteServiceImpl newInstance() {
    return new SuperOffersSuccessRemoteServiceImpl();
  }

  /**
   * Holding the shared factory in a nested class creates it once, only when create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SuperOffersSuccessRemoteServiceImpl_Factory INSTANCE = new SuperOffersSuccessRemoteServiceImpl_Factory();
  }
}
