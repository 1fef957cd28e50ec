/*
 * Supplies TeleportProcessStateMapper instances through Dagger's Factory interface. create returns
 * one shared factory held lazily in a nested holder class, while get and newInstance construct a
 * fresh mapper each time.
 */
package ru.ralrovik.mlk.storage.repository.mappers.teleport;

import dagger.internal.Factory;

public final class TeleportProcessStateMapper_Factory implements Factory<TeleportProcessStateMapper> {
  @Override
  public TeleportProcessStateMapper get() {
    return newInstance();
  }

  public static TeleportProcessStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeleportProcessStateMapper newInstance() {
    return new TeleportProcessStateMapper();
  }

  private static final class InstanceHolder {
    private static final TeleportProcessStateMapper_Factory INSTANCE = new TeleportProcessStateMapper_Factory();
  }
}
