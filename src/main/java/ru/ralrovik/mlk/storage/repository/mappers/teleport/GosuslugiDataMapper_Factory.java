/*
 * Supplies GosuslugiDataMapper instances through Dagger's Factory interface. create returns one
 * shared factory held lazily in a nested holder class, while get and newInstance build a new
 * mapper per call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.teleport;

import dagger.internal.Factory;

public final class GosuslugiDataMapper_Factory implements Factory<GosuslugiDataMapper> {
  @Override
  public GosuslugiDataMapper get() {
    return newInstance();
  }

  public static GosuslugiDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GosuslugiDataMapper newInstance() {
    return new GosuslugiDataMapper();
  }

  private static final class InstanceHolder {
    private static final GosuslugiDataMapper_Factory INSTANCE = new GosuslugiDataMapper_Factory();
  }
}
