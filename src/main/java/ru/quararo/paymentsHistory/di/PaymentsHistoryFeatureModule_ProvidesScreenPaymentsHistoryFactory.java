/*
 * Dagger factory for providesScreenPaymentsHistory. It holds the module plus Providers for the
 * screen's dependency provider and navigation. On each get() it resolves both and calls the
 * module, so every call yields a new screen. The static helper makes the same null-checked call
 * without a factory instance.
 */
package ru.quararo.paymentsHistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.di.ui.screens.ScreenPaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsHistoryFeatureModule_ProvidesScreenPaymentsHistoryFactory implements Factory<ScreenPaymentsHistory> {
  private final PaymentsHistoryFeatureModule module;

  private final Provider<ScreenPaymentsHistoryDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentsHistory.Navigation> navigationProvider;

  public PaymentsHistoryFeatureModule_ProvidesScreenPaymentsHistoryFactory(
      PaymentsHistoryFeatureModule module,
      Provider<ScreenPaymentsHistoryDependencyProvider> providerProvider,
      Provider<ScreenPaymentsHistory.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenPaymentsHistory get() {
    // Both inputs are fetched again on every call, so each screen gets whatever instances those
    // providers return at that moment.
    return providesScreenPaymentsHistory(module, providerProvider.get(), navigationProvider.get());
  }

  public static PaymentsHistoryFeatureModule_ProvidesScreenPaymentsHistoryFactory create(
      PaymentsHistoryFeatureModule module,
      Provider<ScreenPaymentsHistoryDependencyProvider> providerProvider,
      Provider<ScreenPaymentsHistory.Navigation> navigationProvider) {
    return new PaymentsHistoryFeatureModule_ProvidesScreenPaymentsHistoryFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPaymentsHistory providesScreenPaymentsHistory(
      PaymentsHistoryFeatureModule instance, ScreenPaymentsHistoryDependencyProvider provider,
      ScreenPaymentsHistory.Navigation navigation) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the @Provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenPaymentsHistory(provider, navigation));
  }
}
