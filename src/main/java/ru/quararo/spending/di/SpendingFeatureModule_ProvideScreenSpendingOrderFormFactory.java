/*
 * Supplies ScreenSpendingOrderForm objects to Dagger through
 * SpendingFeatureModule.provideScreenSpendingOrderForm, with a form dependency provider and a form
 * navigation object as inputs. create builds the factory from providers, and get resolves both
 * providers and then calls the module. The static provide method makes the same module call for
 * values already in hand.
 */
package ru.quararo.spending.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.spending.di.ui.screens.orderForm.ScreenSpendingOrderFormDependencyProvider;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;

public final class SpendingFeatureModule_ProvideScreenSpendingOrderFormFactory implements Factory<ScreenSpendingOrderForm> {
  private final SpendingFeatureModule module;

  private final Provider<ScreenSpendingOrderFormDependencyProvider> providerProvider;

  private final Provider<ScreenSpendingOrderForm.Navigation> navigationProvider;

  public SpendingFeatureModule_ProvideScreenSpendingOrderFormFactory(SpendingFeatureModule module,
      Provider<ScreenSpendingOrderFormDependencyProvider> providerProvider,
      Provider<ScreenSpendingOrderForm.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenSpendingOrderForm get() {
    // Resolution happens on each call: both providers are queried again and the module method runs
    // again, since nothing here stores the previous result.
    return provideScreenSpendingOrderForm(module, providerProvider.get(), navigationProvider.get());
  }

  public static SpendingFeatureModule_ProvideScreenSpendingOrderFormFactory create(
      SpendingFeatureModule module,
      Provider<ScreenSpendingOrderFormDependencyProvider> providerProvider,
      Provider<ScreenSpendingOrderForm.Navigation> navigationProvider) {
    return new SpendingFeatureModule_ProvideScreenSpendingOrderFormFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenSpendingOrderForm provideScreenSpendingOrderForm(
      SpendingFeatureModule instance, ScreenSpendingOrderFormDependencyProvider provider,
      ScreenSpendingOrderForm.Navigation navigation) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenSpendingOrderForm(provider, navigation));
  }
}
