/*
 * Lets Dagger obtain the old-design payment form through a Factory whose get() calls
 * PaymentsFeatureModule.providesScreenPaymentsForm with a freshly resolved dependency provider and
 * navigation object. The constructor and create only store their arguments. get() fixes the order
 * in which inputs are requested: provider first, then navigation.
 */
package ru.quararo.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.payments.di.ui.form.ScreenPaymentsFormDependencyProvider;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm;

public final class PaymentsFeatureModule_ProvidesScreenPaymentsFormFactory implements Factory<ScreenPaymentsForm> {
  private final PaymentsFeatureModule module;

  private final Provider<ScreenPaymentsFormDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentsForm.Navigation> navigationProvider;

  public PaymentsFeatureModule_ProvidesScreenPaymentsFormFactory(PaymentsFeatureModule module,
      Provider<ScreenPaymentsFormDependencyProvider> providerProvider,
      Provider<ScreenPaymentsForm.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static PaymentsFeatureModule_ProvidesScreenPaymentsFormFactory create(
      PaymentsFeatureModule module,
      Provider<ScreenPaymentsFormDependencyProvider> providerProvider,
      Provider<ScreenPaymentsForm.Navigation> navigationProvider) {
    return new PaymentsFeatureModule_ProvidesScreenPaymentsFormFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPaymentsForm providesScreenPaymentsForm(PaymentsFeatureModule instance,
      ScreenPaymentsFormDependencyProvider provider, ScreenPaymentsForm.Navigation navigation) {
    // Rejects a null form with NullPointerException via checkNotNullFromProvides, so null never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenPaymentsForm(provider, navigation));
  }

  @Override
  public ScreenPaymentsForm get() {
    // Nothing is memoised, so repeated calls give different form instances.
    return providesScreenPaymentsForm(module, providerProvider.get(), navigationProvider.get());
  }
}
