/*
 * Supplies the old-design category screen to Dagger by delegating to
 * PaymentsFeatureModule.providesScreenPaymentCategory. Its two Provider fields stand for the
 * bindings declared in BaseBinds and are consulted only inside get(), so building the factory
 * never constructs a screen or its collaborators.
 */
package ru.quararo.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.payments.di.ui.category.ScreenPaymentCategoryDependencyProvider;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;

public final class PaymentsFeatureModule_ProvidesScreenPaymentCategoryFactory implements Factory<ScreenPaymentCategory> {
  private final PaymentsFeatureModule module;

  private final Provider<ScreenPaymentCategoryDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentCategory.Navigation> navigationProvider;

  public PaymentsFeatureModule_ProvidesScreenPaymentCategoryFactory(PaymentsFeatureModule module,
      Provider<ScreenPaymentCategoryDependencyProvider> providerProvider,
      Provider<ScreenPaymentCategory.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static PaymentsFeatureModule_ProvidesScreenPaymentCategoryFactory create(
      PaymentsFeatureModule module,
      Provider<ScreenPaymentCategoryDependencyProvider> providerProvider,
      Provider<ScreenPaymentCategory.Navigation> navigationProvider) {
    return new PaymentsFeatureModule_ProvidesScreenPaymentCategoryFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPaymentCategory providesScreenPaymentCategory(PaymentsFeatureModule instance,
      ScreenPaymentCategoryDependencyProvider provider, ScreenPaymentCategory.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.providesScreenPaymentCategory(provider, navigation));
  }

  @Override
  public ScreenPaymentCategory get() {
    // Every call yields a distinct ScreenPaymentCategory, because neither the inputs nor the
    // result are stored.
    return providesScreenPaymentCategory(module, providerProvider.get(), navigationProvider.get());
  }
}
