/*
 * Turns the module method for the new-design category screen into a Factory, keeping the module
 * plus Providers for the screen's dependency provider and Navigation. The static create method and
 * the constructor are interchangeable ways to build it. get() obtains both inputs, hands them to
 * providesScreenPaymentCategoryNewDesign and returns the screen only if it is non-null.
 */
package ru.quararo.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.payments.di.ui.categorynewdesign.ScreenPaymentCategoryNewDesignDependencyProvider;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;

public final class PaymentsFeatureModule_ProvidesScreenPaymentCategoryNewDesignFactory implements Factory<ScreenPaymentCategoryNewDesign> {
  private final PaymentsFeatureModule module;

  private final Provider<ScreenPaymentCategoryNewDesignDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentCategoryNewDesign.Navigation> navigationProvider;

  public PaymentsFeatureModule_ProvidesScreenPaymentCategoryNewDesignFactory(
      PaymentsFeatureModule module,
      Provider<ScreenPaymentCategoryNewDesignDependencyProvider> providerProvider,
      Provider<ScreenPaymentCategoryNewDesign.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static PaymentsFeatureModule_ProvidesScreenPaymentCategoryNewDesignFactory create(
      PaymentsFeatureModule module,
      Provider<ScreenPaymentCategoryNewDesignDependencyProvider> providerProvider,
      Provider<ScreenPaymentCategoryNewDesign.Navigation> navigationProvider) {
    return new PaymentsFeatureModule_ProvidesScreenPaymentCategoryNewDesignFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPaymentCategoryNewDesign providesScreenPaymentCategoryNewDesign(
      PaymentsFeatureModule instance, ScreenPaymentCategoryNewDesignDependencyProvider provider,
      ScreenPaymentCategoryNewDesign.Navigation navigation) {
    // A null return from the module method ends in NullPointerException here, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenPaymentCategoryNewDesign(provider, navigation));
  }

  @Override
  public ScreenPaymentCategoryNewDesign get() {
    return providesScreenPaymentCategoryNewDesign(module, providerProvider.get(), navigationProvider.get());
  }
}
