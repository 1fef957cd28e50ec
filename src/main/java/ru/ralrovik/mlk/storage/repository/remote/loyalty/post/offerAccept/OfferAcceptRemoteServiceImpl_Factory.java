/*
 * Dagger factory for OfferAcceptRemoteServiceImpl. get() and newInstance() each build a new
 * service, while create() always returns one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerAccept;

import dagger.internal.Factory;

public final class OfferAcceptRemoteServiceImpl_Factory implements Factory<OfferAcceptRemoteServiceImpl> {

  @Override
  public OfferAcceptRemoteServiceImpl get() {
    return newInstance();
  }

  public static OfferAcceptRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferAcceptRemoteServiceImpl newInstance() {
    return new OfferAcceptRemoteServiceImpl();
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call, and the JVM's class initialisation
   * makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final OfferAcceptRemoteServiceImpl_Factory INSTANCE = new OfferAcceptRemoteServiceImpl_Factory();
  }
}
