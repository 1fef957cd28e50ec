/*
 * Supplies SpAuth objects to Dagger: each get call takes an SpStorageApi from the stored provider
 * and constructs a new SpAuth with it, while newInstance does the construction without a provider.
 */
package ru.quararo.auth.storage.sp.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;

public final class SpAuth_Factory implements Factory<SpAuth> {
  private final Provider<SpStorageApi> spStorageProvider;

  public SpAuth_Factory(Provider<SpStorageApi> spStorageProvider) {
    this.spStorageProvider = spStorageProvider;
  }

  @Override
  public SpAuth get() {
    return newInstance(spStorageProvider.get());
  }

  public static SpAuth_Factory create(Provider<SpStorageApi> spStorageProvider) {
    return new SpAuth_Factory(spStorageProvider);
  }

  public static SpAuth newInstance(SpStorageApi spStorage) {
    return new SpAuth(spStorage);
  }
}
