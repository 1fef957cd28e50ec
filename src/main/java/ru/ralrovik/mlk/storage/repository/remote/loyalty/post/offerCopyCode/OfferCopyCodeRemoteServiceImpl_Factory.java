/*
 * Dagger factory for OfferCopyCodeRemoteServiceImpl. create() returns a single shared factory, and
 * every get() or newInstance() call builds a fresh service.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerCopyCode;

import dagger.internal.Factory;

public final class OfferCopyCodeRemoteServiceImpl_Factory implements Factory<OfferCopyCodeRemoteServiceImpl> {

  @Override
  public OfferCopyCodeRemoteServiceImpl get() {
    return newInstance();
  }

  public static OfferCopyCodeRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferCopyCodeRemoteServiceImpl newInstance() {
    return new OfferCopyCodeRemoteServiceImpl();
  }

  /**
   * INSTANCE is created lazily the first time create() touches InstanceHolder, and the JVM's class
   * initialisation makes it thread-safe.
   */
  private static final class InstanceHolder {
    private static final OfferCopyCodeRemoteServiceImpl_Factory INSTANCE = new OfferCopyCodeRemoteServiceImpl_Factory();
  }
}
