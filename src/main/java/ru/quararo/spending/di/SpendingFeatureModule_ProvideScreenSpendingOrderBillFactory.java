/*
 * Supplies ScreenSpendingOrderBill objects to Dagger by sending each request through
 * SpendingFeatureModule.provideScreenSpendingOrderBill. The instance factory pulls a dependency
 * provider and a navigation object from its two providers on every get. The static method lets
 * callers call the module directly with values they already hold.
 */
package ru.quararo.spending.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.spending.di.ui.screens.orderBill.ScreenSpendingOrderBillDependencyProvider;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;

public final class SpendingFeatureModule_ProvideScreenSpendingOrderBillFactory implements Factory<ScreenSpendingOrderBill> {
  private final SpendingFeatureModule module;

  private final Provider<ScreenSpendingOrderBillDependencyProvider> providerProvider;

  private final Provider<ScreenSpendingOrderBill.Navigation> navigationProvider;

  public SpendingFeatureModule_ProvideScreenSpendingOrderBillFactory(SpendingFeatureModule module,
      Provider<ScreenSpendingOrderBillDependencyProvider> providerProvider,
      Provider<ScreenSpendingOrderBill.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenSpendingOrderBill get() {
    // Both providers are queried again on every call and nothing here keeps the result, so
    // repeated get calls rerun the module method each time.
    return provideScreenSpendingOrderBill(module, providerProvider.get(), navigationProvider.get());
  }

  public static SpendingFeatureModule_ProvideScreenSpendingOrderBillFactory create(
      SpendingFeatureModule module,
      Provider<ScreenSpendingOrderBillDependencyProvider> providerProvider,
      Provider<ScreenSpendingOrderBill.Navigation> navigationProvider) {
    return new SpendingFeatureModule_ProvideScreenSpendingOrderBillFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenSpendingOrderBill provideScreenSpendingOrderBill(
      SpendingFeatureModule instance, ScreenSpendingOrderBillDependencyProvider provider,
      ScreenSpendingOrderBill.Navigation navigation) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenSpendingOrderBill(provider, navigation));
  }
}
