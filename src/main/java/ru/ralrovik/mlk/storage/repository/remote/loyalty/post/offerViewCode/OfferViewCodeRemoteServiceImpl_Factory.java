/*
 * Supplies OfferViewCodeRemoteServiceImpl objects to Dagger: create shares one factory, and each
 * get or newInstance call builds a new instance with no dependencies.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerViewCode;

import dagger.internal.Factory;

public final class OfferViewCodeRemoteServiceImpl_Factory implements Factory<OfferViewCodeRemoteServiceImpl> {
  @Override
  public OfferViewCodeRemoteServiceImpl get() {
    return newInstance();
  }

  public static OfferViewCodeRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferViewCodeRemoteServiceImpl newInstance() {
    return new OfferViewCodeRemoteServiceImpl();
  }

  /**
   * INSTANCE is built only when create first touches this holder class, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final OfferViewCodeRemoteServiceImpl_Factory INSTANCE = new OfferViewCodeRemoteServiceImpl_Factory();
  }
}
