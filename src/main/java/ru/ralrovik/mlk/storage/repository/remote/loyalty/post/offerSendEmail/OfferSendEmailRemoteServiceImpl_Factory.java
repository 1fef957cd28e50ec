/*
 * Dagger factory for OfferSendEmailRemoteServiceImpl. One shared factory comes from create(), and
 * each get() or newInstance() call constructs a new service.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSendEmail;

import dagger.internal.Factory;

public final class OfferSendEmailRemoteServiceImpl_Factory implements Factory<OfferSendEmailRemoteServiceImpl> {

  @Override
  public OfferSendEmailRemoteServiceImpl get() {
    return newInstance();
  }

  public static OfferSendEmailRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferSendEmailRemoteServiceImpl newInstance() {
    return new OfferSendEmailRemoteServiceImpl();
  }

  /**
   * INSTANCE is built on the first create() call through the lazy-holder idiom, and the JVM's
   * class initialisation makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final OfferSendEmailRemoteServiceImpl_Factory INSTANCE = new OfferSendEmailRemoteServiceImpl_Factory();
  }
}
