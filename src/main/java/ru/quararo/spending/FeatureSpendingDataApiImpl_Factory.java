/*
 * Dagger Factory for FeatureSpendingDataApiImpl: get() pulls a DataSpending from the stored
 * Provider on every call and passes it to the constructor, so each call to get() constructs a new
 * instance.
 */
package ru.quararo.spending;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.storage.data.adapters.DataSpending;

public final class FeatureSpendingDataApiImpl_Factory implements Factory<FeatureSpendingDataApiImpl> {
  private final Provider<DataSpending> dataSpendingProvider;

  public FeatureSpendingDataApiImpl_Factory(Provider<DataSpending> dataSpendingProvider) {
    this.dataSpendingProvider = dataSpendingProvider;
  }

  @Override
  public FeatureSpendingDataApiImpl get() {
    return newInstance(dataSpendingProvider.get());
  }

  public static FeatureSpendingDataApiImpl_Factory create(
      Provider<DataSpending> dataSpendingProvider) {
    return new FeatureSpendingDataApiImpl_Factory(dataSpendingProvider);
  }

  /**
   * Static entry point for a caller that already holds a DataSpending and does not need the
   * Provider.
   */
  public static FeatureSpendingDataApiImpl newInstance(DataSpending dataSpending) {
    return new FeatureSpendingDataApiImpl(dataSpending);
  }
}
