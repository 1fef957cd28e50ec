/*
 * Supplies ActivationStatusMapper instances through Dagger's Factory interface. create hands out
 * one shared factory held lazily in a nested holder class, while get and newInstance build a new
 * mapper on every call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.teleport;

import dagger.internal.Factory;

public final class ActivationStatusMapper_Factory implements Factory<ActivationStatusMapper> {
  @Override
  public ActivationStatusMapper get() {
    return newInstance();
  }

  public static ActivationStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivationStatusMapper newInstance() {
    return new ActivationStatusMapper();
  }

  private static final class InstanceHolder {
    private static final ActivationStatusMapper_Factory INSTANCE = new ActivationStatusMapper_Factory();
  }
}
