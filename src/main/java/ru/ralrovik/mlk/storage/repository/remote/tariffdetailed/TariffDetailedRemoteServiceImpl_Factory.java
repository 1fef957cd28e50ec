/*
 * Dagger factory for TariffDetailedRemoteServiceImpl, which needs no dependencies: get() and
 * newInstance() each construct a new service, and create() returns one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.remote.tariffdetailed;

import dagger.internal.Factory;

public final class TariffDetailedRemoteServiceImpl_Factory implements Factory<TariffDetailedRemoteServiceImpl> {
  @Override
  public TariffDetailedRemoteServiceImpl get() {
    return newInstance();
  }

  public static TariffDetailedRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TariffDetailedRemoteServiceImpl newInstance() {
    return new TariffDetailedRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on the first create() call through the holder class.
     */
    private static final TariffDetailedRemoteServiceImpl_Factory INSTANCE = new TariffDetailedRemoteServiceImpl_Factory();
  }
}
