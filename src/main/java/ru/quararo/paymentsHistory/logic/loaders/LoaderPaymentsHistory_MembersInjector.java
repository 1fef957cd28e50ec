/*
 * Fills the spPaymentsHistory field of an existing LoaderPaymentsHistory by assigning it directly,
 * so that field must be visible from this package. injectMembers takes the value from the held
 * provider, while the static injectSpPaymentsHistory lets a factory pass a value it already has.
 */
package ru.quararo.paymentsHistory.logic.loaders;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;

public final class LoaderPaymentsHistory_MembersInjector implements MembersInjector<LoaderPaymentsHistory> {
  private final Provider<SpPaymentsHistory> spPaymentsHistoryProvider;

  public LoaderPaymentsHistory_MembersInjector(
      Provider<SpPaymentsHistory> spPaymentsHistoryProvider) {
    this.spPaymentsHistoryProvider = spPaymentsHistoryProvider;
  }

  public static MembersInjector<LoaderPaymentsHistory> create(
      Provider<SpPaymentsHistory> spPaymentsHistoryProvider) {
    return new LoaderPaymentsHistory_MembersInjector(spPaymentsHistoryProvider);
  }

  @Override
  public void injectMembers(LoaderPaymentsHistory instance) {
    injectSpPaymentsHistory(instance, spPaymentsHistoryProvider.get());
  }

  public static void injectSpPaymentsHistory(LoaderPaymentsHistory instance,
      SpPaymentsHistory spPaymentsHistory) {
    instance.spPaymentsHistory = spPaymentsHistory;
  }
}
