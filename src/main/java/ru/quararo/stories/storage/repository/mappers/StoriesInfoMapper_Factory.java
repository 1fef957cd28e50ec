/*
 * Dagger factory for StoriesInfoMapper. create() returns one shared factory kept in a lazily
 * loaded holder class, and get() builds a new mapper on every call.
 */
package ru.quararo.stories.storage.repository.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class StoriesInfoMapper_Factory implements Factory<StoriesInfoMapper> {
  @Override
  public StoriesInfoMapper get() {
    return newInstance();
  }

  public static StoriesInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoriesInfoMapper newInstance() {
    return new StoriesInfoMapper();
  }

  /**
   * The holder class is initialized on first access, which gives a single lazily created factory
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final StoriesInfoMapper_Factory INSTANCE = new StoriesInfoMapper_Factory();
  }
}
