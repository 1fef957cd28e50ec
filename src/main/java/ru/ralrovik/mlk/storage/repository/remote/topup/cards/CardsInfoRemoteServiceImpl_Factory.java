/*
 * Dagger factory for CardsInfoRemoteServiceImpl. create hands out a single shared factory, and
 * every get or newInstance call constructs a new service object.
 */
package ru.ralrovik.mlk.storage.repository.remote.topup.cards;

import dagger.internal.Factory;

public final class CardsInfoRemoteServiceImpl_Factory implements Factory<CardsInfoRemoteServiceImpl> {
  @Override
  public CardsInfoRemoteServiceImpl get() {
    return newInstance();
  }

  public static CardsInfoRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardsInfoRemoteServiceImpl newInstance() {
    return new CardsInfoRemoteServiceImpl();
  }

  /**
   * The lazy holder defers making INSTANCE until create first touches it; class initialization
   * guarantees a single build.
   */
  private static final class InstanceHolder {
    private static final CardsInfoRemoteServiceImpl_Factory INSTANCE = new CardsInfoRemoteServiceImpl_Factory();
  }
}
