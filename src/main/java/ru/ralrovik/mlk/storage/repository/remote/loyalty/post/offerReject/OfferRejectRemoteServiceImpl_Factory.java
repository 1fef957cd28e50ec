/*
 * Dagger factory for OfferRejectRemoteServiceImpl. get() delegates to newInstance(), which builds
 * a new service each time, and create() hands out one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerReject;

import dagger.internal.Factory;

public final class OfferRejectRemoteServiceImpl_Factory implements Factory<OfferRejectRemoteServiceImpl> {

  @Override
  public OfferRejectRemoteServiceImpl get() {
    return newInstance();
  }

  public static OfferRejectRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferRejectRemoteServiceImpl newInstance() {
    return new OfferRejectRemoteServiceImpl();
  }

  /**
   * The nested holder delays building INSTANCE until create() first runs, and the JVM's class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final OfferRejectRemoteServiceImpl_Factory INSTANCE = new OfferRejectRemoteServiceImpl_Factory();
  }
}
