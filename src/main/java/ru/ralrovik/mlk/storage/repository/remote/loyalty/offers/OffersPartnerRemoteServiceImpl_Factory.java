package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import dagger.internal.Factory;

/**
 * create() hands back one shared factory instance, while get() builds a new remote service on
 * every call.
 */
public final class OffersPartnerRemoteServiceImpl_Factory implements Factory<OffersPartnerRemoteServiceImpl> {
  @Override
  public OffersPartnerRemoteServiceImpl get() {
    return newInstance();
  }

  public static OffersPartnerRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OffersPartnerRemoteServiceImpl newInstance() {
    return new OffersPartnerRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final OffersPartnerRemoteServiceImpl_Factory INSTANCE = new OffersPartnerRemoteServiceImpl_Factory();
  }
}
