/*
 * Supplies SpDebugStories through Dagger's Factory: get resolves the SpStorageApi provider on
 * every call and builds a new adapter via newInstance, while create and newInstance offer static
 * construction with or without a provider.
 */
package ru.quararo.stories.storage.sp.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;

public final class SpDebugStories_Factory implements Factory<SpDebugStories> {
  private final Provider<SpStorageApi> spStorageProvider;

  public SpDebugStories_Factory(Provider<SpStorageApi> spStorageProvider) {
    this.spStorageProvider = spStorageProvider;
  }

  @Override
  public SpDebugStories get() {
    return newInstance(spStorageProvider.get());
  }

  public static SpDebugStories_Factory create(Provider<SpStorageApi> spStorageProvider) {
    return new SpDebugStories_Factory(spStorageProvider);
  }

  public static SpDebugStories newInstance(SpStorageApi spStorage) {
    return new SpDebugStories(spStorage);
  }
}
