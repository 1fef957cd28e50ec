/*
 * Supplies PersonalOfferDetailedRemoteServiceImpl instances for dependency injection. create()
 * always returns the same factory, and get() delegates to newInstance(), so each lookup yields a
 * new service.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offerDetailed;

import dagger.internal.Factory;

public final class PersonalOfferDetailedRemoteServiceImpl_Factory implements Factory<PersonalOfferDetailedRemoteServiceImpl> {
  @Override
  public PersonalOfferDetailedRemoteServiceImpl get() {
    return newInstance();
  }

  public static PersonalOfferDetailedRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalOfferDetailedRemoteServiceImpl newInstance() {
    return new PersonalOfferDetailedRemoteServiceImpl();
  }

  /**
   * Holding the shared factory in a nested class delays its creation until create() first runs,
   * and the JVM initializes it once.
   */
  private static final class InstanceHolder {
    private static final PersonalOfferDetailedRemoteServiceImpl_Factory INSTANCE = new PersonalOfferDetailedRemoteServiceImpl_Factory();
  }
}
