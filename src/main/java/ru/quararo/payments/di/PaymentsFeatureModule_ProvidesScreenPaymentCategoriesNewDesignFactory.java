/*
 * Wraps providesScreenPaymentCategoriesNewDesign as a Dagger Factory for the new-design categories
 * screen. The module and two Providers are stored at construction, and create is a static
 * shorthand for the constructor. get() resolves the dependency provider before the navigation
 * object, since Java evaluates arguments left to right, and then delegates to the static helper.
 */
package ru.quararo.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.payments.di.ui.categoriesnewdesign.ScreenPaymentCategoriesNewDesignDependencyProvider;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoriesNewDesign;

public final class PaymentsFeatureModule_ProvidesScreenPaymentCategoriesNewDesignFactory implements Factory<ScreenPaymentCategoriesNewDesign> {
  private final PaymentsFeatureModule module;

  private final Provider<ScreenPaymentCategoriesNewDesignDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentCategoriesNewDesign.Navigation> navigationProvider;

  public PaymentsFeatureModule_ProvidesScreenPaymentCategoriesNewDesignFactory(
      PaymentsFeatureModule module,
      Provider<ScreenPaymentCategoriesNewDesignDependencyProvider> providerProvider,
      Provider<ScreenPaymentCategoriesNewDesign.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static PaymentsFeatureModule_ProvidesScreenPaymentCategoriesNewDesignFactory create(
      PaymentsFeatureModule module,
      Provider<ScreenPaymentCategoriesNewDesignDependencyProvider> providerProvider,
      Provider<ScreenPaymentCategoriesNewDesign.Navigation> navigationProvider) {
    return new PaymentsFeatureModule_ProvidesScreenPaymentCategoriesNewDesignFactory(module, providerProvider, navigationProvider);
  }

  /**
   * Static, so it can be called with ready-made arguments and no Factory instance; a null screen
   * from the module method raises NullPointerException instead of being injected.
   */
  public static ScreenPaymentCategoriesNewDesign providesScreenPaymentCategoriesNewDesign(
      PaymentsFeatureModule instance,
      ScreenPaymentCategoriesNewDesignDependencyProvider provider,
      ScreenPaymentCategoriesNewDesign.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.providesScreenPaymentCategoriesNewDesign(provider, navigation));
  }

  @Override
  public ScreenPaymentCategoriesNewDesign get() {
    // No caching: each call builds a new screen from freshly obtained inputs.
    return providesScreenPaymentCategoriesNewDesign(module, providerProvider.get(), navigationProvider.get());
  }
}
