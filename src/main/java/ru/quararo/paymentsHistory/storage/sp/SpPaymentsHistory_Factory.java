/*
 * Dagger factory for the preferences wrapper. It holds a provider of the storage API and resolves
 * it on every get call, building a new wrapper each time, while newInstance wraps an existing API
 * directly.
 */
package ru.quararo.paymentsHistory.storage.sp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;

public final class SpPaymentsHistory_Factory implements Factory<SpPaymentsHistory> {
  private final Provider<SpStorageApi> spStorageApiProvider;

  public SpPaymentsHistory_Factory(Provider<SpStorageApi> spStorageApiProvider) {
    this.spStorageApiProvider = spStorageApiProvider;
  }

  @Override
  public SpPaymentsHistory get() {
    return newInstance(spStorageApiProvider.get());
  }

  public static SpPaymentsHistory_Factory create(Provider<SpStorageApi> spStorageApiProvider) {
    return new SpPaymentsHistory_Factory(spStorageApiProvider);
  }

  public static SpPaymentsHistory newInstance(SpStorageApi spStorageApi) {
    return new SpPaymentsHistory(spStorageApi);
  }
}
