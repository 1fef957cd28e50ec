package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import dagger.internal.Factory;

/**
 * Dagger Factory for ContentAvailableMapper; no dependencies are injected, so each get() call
 * constructs a fresh mapper.
 */
public final class ContentAvailableMapper_Factory implements Factory<ContentAvailableMapper> {
  @Override
  public ContentAvailableMapper get() {
    return newInstance();
  }

  public static ContentAvailableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentAvailableMapper newInstance() {
    return new ContentAvailableMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, making create() return one shared factory.
     */
    private static final ContentAvailableMapper_Factory INSTANCE = new ContentAvailableMapper_Factory();
  }
}
