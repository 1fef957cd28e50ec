/*
 * Supplies PartnerGameLinkRemoteServiceImpl to Dagger: create() returns one shared factory, while
 * get() and newInstance() build a new service each call.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames;

import dagger.internal.Factory;

public final class PartnerGameLinkRemoteServiceImpl_Factory implements Factory<PartnerGameLinkRemoteServiceImpl> {
  @Override
  public PartnerGameLinkRemoteServiceImpl get() {
    return newInstance();
  }

  public static PartnerGameLinkRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerGameLinkRemoteServiceImpl newInstance() {
    return new PartnerGameLinkRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only on the first call to create(), which gives a lazily
     * created single factory without locking.
     */
    private static final PartnerGameLinkRemoteServiceImpl_Factory INSTANCE = new PartnerGameLinkRemoteServiceImpl_Factory();
  }
}
