/*
 * Supplies GosuslugiAuthUrlMapper instances through Dagger's Factory interface. create returns one
 * shared factory held lazily in a nested holder class, while get and newInstance build a new
 * mapper each time.
 */
package ru.ralrovik.mlk.storage.repository.mappers.teleport;

import dagger.internal.Factory;

public final class GosuslugiAuthUrlMapper_Factory implements Factory<GosuslugiAuthUrlMapper> {
  @Override
  public GosuslugiAuthUrlMapper get() {
    return newInstance();
  }

  public static GosuslugiAuthUrlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GosuslugiAuthUrlMapper newInstance() {
    return new GosuslugiAuthUrlMapper();
  }

  private static final class InstanceHolder {
    private static final GosuslugiAuthUrlMapper_Factory INSTANCE = new GosuslugiAuthUrlMapper_Factory();
  }
}
