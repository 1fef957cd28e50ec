/*
 * Dagger factory for the remote service implementation. The class holds no state, so a single
 * factory object is shared, and every `get()` builds a new implementation.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable;

import dagger.internal.Factory;

public final class LoyaltyContentAvailableRemoteServiceImpl_Factory implements Factory<LoyaltyContentAvailableRemoteServiceImpl> {
  @Override
  public LoyaltyContentAvailableRemoteServiceImpl get() {
    // No caching here, so each call returns a distinct object; any scoping is applied by the
    // component around this factory.
    return newInstance();
  }

  public static LoyaltyContentAvailableRemoteServiceImpl_Factory create() {
    // The holder idiom creates the singleton lazily on first access, and class initialisation
    // makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyContentAvailableRemoteServiceImpl newInstance() {
    return new LoyaltyContentAvailableRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final LoyaltyContentAvailableRemoteServiceImpl_Factory INSTANCE = new LoyaltyContentAvailableRemoteServiceImpl_Factory();
  }
}
