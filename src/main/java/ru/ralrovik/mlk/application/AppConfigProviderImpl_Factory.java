/*
 * Dagger factory whose get() creates a new AppConfigProviderImpl on each call, while create()
 * hands back one shared factory instance.
 */
package ru.ralrovik.mlk.application;

import dagger.internal.Factory;

public final class AppConfigProviderImpl_Factory implements Factory<AppConfigProviderImpl> {
  @Override
  public AppConfigProviderImpl get() {
    return newInstance();
  }

  public static AppConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppConfigProviderImpl newInstance() {
    return new AppConfigProviderImpl();
  }

  /**
   * Loaded on the first create() call; JVM class initialisation makes the single instance lazy and
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppConfigProviderImpl_Factory INSTANCE = new AppConfigProviderImpl_Factory();
  }
}
