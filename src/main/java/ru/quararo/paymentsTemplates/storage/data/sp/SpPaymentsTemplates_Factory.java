/*
 * Dagger factory for SpPaymentsTemplates. On each get call it pulls the storage API from its
 * provider and constructs a new instance, so no instance is reused between calls.
 */
package ru.quararo.paymentsTemplates.storage.data.sp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;

public final class SpPaymentsTemplates_Factory implements Factory<SpPaymentsTemplates> {
  private final Provider<SpStorageApi> spStorageApiProvider;

  public SpPaymentsTemplates_Factory(Provider<SpStorageApi> spStorageApiProvider) {
    this.spStorageApiProvider = spStorageApiProvider;
  }

  @Override
  public SpPaymentsTemplates get() {
    return newInstance(spStorageApiProvider.get());
  }

  public static SpPaymentsTemplates_Factory create(Provider<SpStorageApi> spStorageApiProvider) {
    return new SpPaymentsTemplates_Factory(spStorageApiProvider);
  }

  /**
   * Constructs directly from an already obtained storage API, bypassing the provider; get
   * delegates here.
   */
  public static SpPaymentsTemplates newInstance(SpStorageApi spStorageApi) {
    return new SpPaymentsTemplates(spStorageApi);
  }
}
