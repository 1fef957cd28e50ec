/*
 * Dagger Factory for ConfigRemoteServiceImpl. Both get and newInstance build a new stateless
 * service on every call. create returns one factory instance, which a holder class creates the
 * first time it is used.
 */
package ru.ralrovik.mlk.storage.monitoring.remote.config;

import dagger.internal.Factory;

public final class ConfigRemoteServiceImpl_Factory implements Factory<ConfigRemoteServiceImpl> {
  @Override
  public ConfigRemoteServiceImpl get() {
    return newInstance();
  }

  public static ConfigRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigRemoteServiceImpl newInstance() {
    return new ConfigRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final ConfigRemoteServiceImpl_Factory INSTANCE = new ConfigRemoteServiceImpl_Factory();
  }
}
