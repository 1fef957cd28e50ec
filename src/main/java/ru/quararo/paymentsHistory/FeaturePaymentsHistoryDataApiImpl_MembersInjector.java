/*
 * Sets the spPaymentHistory field of FeaturePaymentsHistoryDataApiImpl to a stored Provider. Both
 * injectMembers and the static injectSpPaymentHistory write the field directly, so it must stay
 * visible to this package.
 */
package ru.quararo.paymentsHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;

public final class FeaturePaymentsHistoryDataApiImpl_MembersInjector implements MembersInjector<FeaturePaymentsHistoryDataApiImpl> {
  private final Provider<SpPaymentsHistory> spPaymentHistoryProvider;

  public FeaturePaymentsHistoryDataApiImpl_MembersInjector(
      Provider<SpPaymentsHistory> spPaymentHistoryProvider) {
    this.spPaymentHistoryProvider = spPaymentHistoryProvider;
  }

  public static MembersInjector<FeaturePaymentsHistoryDataApiImpl> create(
      Provider<SpPaymentsHistory> spPaymentHistoryProvider) {
    return new FeaturePaymentsHistoryDataApiImpl_MembersInjector(spPaymentHistoryProvider);
  }

  /**
   * Overwrites any earlier value without checks; a null argument is stored as is.
   */
  public static void injectSpPaymentHistory(FeaturePaymentsHistoryDataApiImpl instance,
      Provider<SpPaymentsHistory> spPaymentHistory) {
    instance.spPaymentHistory = spPaymentHistory;
  }

  @Override
  public void injectMembers(FeaturePaymentsHistoryDataApiImpl instance) {
    // Passes the Provider through unresolved, so no SpPaymentsHistory is created during injection.
    injectSpPaymentHistory(instance, spPaymentHistoryProvider);
  }
}
