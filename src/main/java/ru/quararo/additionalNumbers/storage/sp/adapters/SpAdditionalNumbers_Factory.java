/*
 * Supplies SpAdditionalNumbers instances for Dagger: create wraps a provider of SpStorageApi, and
 * each get call asks that provider for a storage instance and hands it to newInstance, which calls
 * the constructor.
 */
package ru.quararo.additionalNumbers.storage.sp.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;

public final class SpAdditionalNumbers_Factory implements Factory<SpAdditionalNumbers> {
  private final Provider<SpStorageApi> spStorageApiProvider;

  public SpAdditionalNumbers_Factory(Provider<SpStorageApi> spStorageApiProvider) {
    this.spStorageApiProvider = spStorageApiProvider;
  }

  @Override
  public SpAdditionalNumbers get() {
    return newInstance(spStorageApiProvider.get());
  }

  public static SpAdditionalNumbers_Factory create(Provider<SpStorageApi> spStorageApiProvider) {
    return new SpAdditionalNumbers_Factory(spStorageApiProvider);
  }

  /**
   * Static so callers holding an SpStorageApi directly can build the adapter without a provider.
   */
  public static SpAdditionalNumbers newInstance(SpStorageApi spStorageApi) {
    return new SpAdditionalNumbers(spStorageApi);
  }
}
