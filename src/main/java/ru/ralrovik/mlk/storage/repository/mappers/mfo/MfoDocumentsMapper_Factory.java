/*
 * Dagger factory for the mapper: get() and newInstance() each build a new mapper, while create()
 * hands out one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.mappers.mfo;

import dagger.internal.Factory;

public final class MfoDocumentsMapper_Factory implements Factory<MfoDocumentsMapper> {
  @Override
  public MfoDocumentsMapper get() {
    return newInstance();
  }

  public static MfoDocumentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MfoDocumentsMapper newInstance() {
    return new MfoDocumentsMapper();
  }

  /**
   * The holder class defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final MfoDocumentsMapper_Factory INSTANCE = new MfoDocumentsMapper_Factory();
  }
}
