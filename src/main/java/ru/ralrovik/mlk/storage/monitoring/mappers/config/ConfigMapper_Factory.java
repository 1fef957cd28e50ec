/*
 * Dagger Factory for ConfigMapper. Both get and newInstance build a new mapper on every call.
 * create returns one shared factory, which a holder class creates the first time it is accessed.
 */
package ru.ralrovik.mlk.storage.monitoring.mappers.config;

import dagger.internal.Factory;

public final class ConfigMapper_Factory implements Factory<ConfigMapper> {
  @Override
  public ConfigMapper get() {
    return newInstance();
  }

  public static ConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigMapper newInstance() {
    return new ConfigMapper();
  }

  private static final class InstanceHolder {
    private static final ConfigMapper_Factory INSTANCE = new ConfigMapper_Factory();
  }
}
