package ru.ralrovik.mlk.storage.repository.mappers.fedSsoToken;

import dagger.internal.Factory;

/**
 * Dagger Factory for FedSsoTokenMapper; with no dependencies to inject, get() creates a fresh
 * mapper on each call.
 */
public final class FedSsoTokenMapper_Factory implements Factory<FedSsoTokenMapper> {
  @Override
  public FedSsoTokenMapper get() {
    return newInstance();
  }

  public static FedSsoTokenMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FedSsoTokenMapper newInstance() {
    return new FedSsoTokenMapper();
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so it is created on first use of create(), which always returns this
     * one instance.
     */
    private static final FedSsoTokenMapper_Factory INSTANCE = new FedSsoTokenMapper_Factory();
  }
}
