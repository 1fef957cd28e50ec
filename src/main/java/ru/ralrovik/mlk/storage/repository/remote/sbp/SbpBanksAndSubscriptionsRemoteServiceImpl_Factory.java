/*
 * Supplies SbpBanksAndSubscriptionsRemoteServiceImpl objects to Dagger. Both get and newInstance
 * create a new service each time, while create always returns the same factory.
 */
package ru.ralrovik.mlk.storage.repository.remote.sbp;

import dagger.internal.Factory;

public final class SbpBanksAndSubscriptionsRemoteServiceImpl_Factory implements Factory<SbpBanksAndSubscriptionsRemoteServiceImpl> {
  @Override
  public SbpBanksAndSubscriptionsRemoteServiceImpl get() {
    return newInstance();
  }

  public static SbpBanksAndSubscriptionsRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SbpBanksAndSubscriptionsRemoteServiceImpl newInstance() {
    return new SbpBanksAndSubscriptionsRemoteServiceImpl();
  }

  /**
   * Java initialises this class only on the first call to create, so the shared factory is built
   * lazily and just once.
   */
  private static final class InstanceHolder {
    private static final SbpBanksAndSubscriptionsRemoteServiceImpl_Factory INSTANCE = new SbpBanksAndSubscriptionsRemoteServiceImpl_Factory();
  }
}
