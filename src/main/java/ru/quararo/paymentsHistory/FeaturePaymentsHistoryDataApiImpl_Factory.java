/*
 * Builds FeaturePaymentsHistoryDataApiImpl. get() resolves the dependency provider, runs the
 * constructor, then sets spPaymentHistory to the stored provider.
 */
package ru.quararo.paymentsHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;

public final class FeaturePaymentsHistoryDataApiImpl_Factory implements Factory<FeaturePaymentsHistoryDataApiImpl> {
  private final Provider<PaymentsHistoryDependencyProvider> providerProvider;

  private final Provider<SpPaymentsHistory> spPaymentHistoryProvider;

  public FeaturePaymentsHistoryDataApiImpl_Factory(
      Provider<PaymentsHistoryDependencyProvider> providerProvider,
      Provider<SpPaymentsHistory> spPaymentHistoryProvider) {
    this.providerProvider = providerProvider;
    this.spPaymentHistoryProvider = spPaymentHistoryProvider;
  }

  public static FeaturePaymentsHistoryDataApiImpl_Factory create(
      Provider<PaymentsHistoryDependencyProvider> providerProvider,
      Provider<SpPaymentsHistory> spPaymentHistoryProvider) {
    return new FeaturePaymentsHistoryDataApiImpl_Factory(providerProvider, spPaymentHistoryProvider);
  }

  /**
   * Only runs the constructor. A caller that needs the field set by this factory must set it
   * itself, as get() does.
   */
  public static FeaturePaymentsHistoryDataApiImpl newInstance(
      PaymentsHistoryDependencyProvider provider) {
    return new FeaturePaymentsHistoryDataApiImpl(provider);
  }

  @Override
  public FeaturePaymentsHistoryDataApiImpl get() {
    FeaturePaymentsHistoryDataApiImpl instance = newInstance(providerProvider.get());
    // The Provider itself is passed, not a resolved value, so SpPaymentsHistory is looked up on
    // each call of isShowPaymentTransferHistory. This also replaces whatever the constructor's own
    // component put in the field.
    FeaturePaymentsHistoryDataApiImpl_MembersInjector.injectSpPaymentHistory(instance, spPaymentHistoryProvider);
    return instance;
  }
}
