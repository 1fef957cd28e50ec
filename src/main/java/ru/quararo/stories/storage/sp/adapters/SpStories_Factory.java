/*
 * Supplies SpStories through Dagger's Factory: each get call resolves the SpStorageApi provider
 * and builds a new SpStories, while create wraps a provider and newInstance constructs directly
 * from a storage instance.
 */
package ru.quararo.stories.storage.sp.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;

public final class SpStories_Factory implements Factory<SpStories> {
  private final Provider<SpStorageApi> spStorageProvider;

  public SpStories_Factory(Provider<SpStorageApi> spStorageProvider) {
    this.spStorageProvider = spStorageProvider;
  }

  @Override
  public SpStories get() {
    return newInstance(spStorageProvider.get());
  }

  public static SpStories_Factory create(Provider<SpStorageApi> spStorageProvider) {
    return new SpStories_Factory(spStorageProvider);
  }

  public static SpStories newInstance(SpStorageApi spStorage) {
    return new SpStories(spStorage);
  }
}
