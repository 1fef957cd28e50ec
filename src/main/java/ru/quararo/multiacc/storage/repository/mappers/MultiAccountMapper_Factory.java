/*
 * Supplies MultiAccountMapper objects to Dagger. The mapper takes no dependencies, so every get()
 * call simply builds a new one.
 */
package ru.quararo.multiacc.storage.repository.mappers;

import dagger.internal.Factory;

public final class MultiAccountMapper_Factory implements Factory<MultiAccountMapper> {
  @Override
  public MultiAccountMapper get() {
    return newInstance();
  }

  public static MultiAccountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiAccountMapper newInstance() {
    return new MultiAccountMapper();
  }

  /**
   * The JVM initializes this holder on first access, so the single shared factory is created on
   * the first create() call.
   */
  private static final class InstanceHolder {
    private static final MultiAccountMapper_Factory INSTANCE = new MultiAccountMapper_Factory();
  }
}
