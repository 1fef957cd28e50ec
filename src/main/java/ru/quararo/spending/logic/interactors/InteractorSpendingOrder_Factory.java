/*
 * Creates InteractorSpendingOrder instances for dependency injection from three providers. Each
 * get() wraps every provider in DoubleCheck.lazy, so the interactor receives fresh Lazy handles
 * that resolve their dependency on first get() and then reuse it for that instance, and a new
 * interactor is built on every call. create and newInstance are static entry points: one builds
 * the factory, the other constructs the interactor directly from Lazy values without providers.
 */
package ru.quararo.spending.logic.interactors;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.logic.loaders.LoaderSpendingPeriods;
import ru.quararo.spending.logic.loaders.LoaderSpendingSettings;
import ru.quararo.spending.storage.data.adapters.DataSpending;

public final class InteractorSpendingOrder_Factory implements Factory<InteractorSpendingOrder> {
  private final Provider<DataSpending> dataSpendingProvider;

  private final Provider<LoaderSpendingSettings> loaderSettingsProvider;

  private final Provider<LoaderSpendingPeriods> loaderPeriodsProvider;

  public InteractorSpendingOrder_Factory(Provider<DataSpending> dataSpendingProvider,
      Provider<LoaderSpendingSettings> loaderSettingsProvider,
      Provider<LoaderSpendingPeriods> loaderPeriodsProvider) {
    this.dataSpendingProvider = dataSpendingProvider;
    this.loaderSettingsProvider = loaderSettingsProvider;
    this.loaderPeriodsProvider = loaderPeriodsProvider;
  }

  @Override
  public InteractorSpendingOrder get() {
    // No dependency is resolved here; a provider is queried only when the interactor first calls
    // get() on its Lazy.
    return newInstance(DoubleCheck.lazy(dataSpendingProvider), DoubleCheck.lazy(loaderSettingsProvider), DoubleCheck.lazy(loaderPeriodsProvider));
  }

  public static InteractorSpendingOrder_Factory create(Provider<DataSpending> dataSpendingProvider,
      Provider<LoaderSpendingSettings> loaderSettingsProvider,
      Provider<LoaderSpendingPeriods> loaderPeriodsProvider) {
    return new InteractorSpendingOrder_Factory(dataSpendingProvider, loaderSettingsProvider, loaderPeriodsProvider);
  }

  public static InteractorSpendingOrder newInstance(Lazy<DataSpending> dataSpending,
      Lazy<LoaderSpendingSettings> loaderSettings, Lazy<LoaderSpendingPeriods> loaderPeriods) {
    return new InteractorSpendingOrder(dataSpending, loaderSettings, loaderPeriods);
  }
}
