/*
 * Dagger factory for the interests flag adapter. It holds a storage provider, and each get takes a
 * storage from it and builds a new adapter around it.
 */
package ru.quararo.interests.storage.sp.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;

@SuppressWarnings({
            "javax.inject.Provider",
            "cast"
        })
public final class SpInterests_Factory implements Factory<SpInterests> {
  private final Provider<SpStorageApi> spStorageProvider;

  public SpInterests_Factory(Provider<SpStorageApi> spStorageProvider) {
    this.spStorageProvider = spStorageProvider;
  }

  @Override
  public SpInterests get() {
    // Builds a new adapter on every call. The storage instance comes from whatever the provider
    // returns.
    return newInstance(spStorageProvider.get());
  }

  public static SpInterests_Factory create(Provider<SpStorageApi> spStorageProvider) {
    return new SpInterests_Factory(spStorageProvider);
  }

  public static SpInterests newInstance(SpStorageApi spStorage) {
    return new SpInterests(spStorage);
  }
}
