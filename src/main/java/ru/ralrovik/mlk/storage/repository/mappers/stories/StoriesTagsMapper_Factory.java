/*
 * Supplies StoriesTagsMapper instances for Dagger through one shared factory, and creates a new
 * mapper on each get call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.stories;

import dagger.internal.Factory;

public final class StoriesTagsMapper_Factory implements Factory<StoriesTagsMapper> {
  @Override
  public StoriesTagsMapper get() {
    return newInstance();
  }

  public static StoriesTagsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoriesTagsMapper newInstance() {
    return new StoriesTagsMapper();
  }

  /**
   * The JVM initialises this holder on first use, so the singleton factory is built lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final StoriesTagsMapper_Factory INSTANCE = new StoriesTagsMapper_Factory();
  }
}
