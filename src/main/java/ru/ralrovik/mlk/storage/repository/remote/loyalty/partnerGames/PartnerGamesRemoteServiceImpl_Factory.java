/*
 * Supplies PartnerGamesRemoteServiceImpl to Dagger: create() returns one shared factory, while
 * get() and newInstance() build a new service each call.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames;

import dagger.internal.Factory;

public final class PartnerGamesRemoteServiceImpl_Factory implements Factory<PartnerGamesRemoteServiceImpl> {
  @Override
  public PartnerGamesRemoteServiceImpl get() {
    return newInstance();
  }

  public static PartnerGamesRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerGamesRemoteServiceImpl newInstance() {
    return new PartnerGamesRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder class on first use of create(), so the factory is created
     * lazily and only once.
     */
    private static final PartnerGamesRemoteServiceImpl_Factory INSTANCE = new PartnerGamesRemoteServiceImpl_Factory();
  }
}
