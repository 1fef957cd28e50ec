/*
 * Dagger factory that creates a new StoriesInfoMapper on every get call and hands out one lazily
 * created shared factory instance from create.
 */
package ru.ralrovik.mlk.storage.repository.mappers.stories;

import dagger.internal.Factory;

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

  private static final class InstanceHolder {
    private static final StoriesInfoMapper_Factory INSTANCE = new StoriesInfoMapper_Factory();
  }
}
