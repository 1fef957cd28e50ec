/*
 * Delegates creation of the new-design payment form to
 * PaymentsFeatureModule.providesScreenPaymentsFormNewDesign and presents it as a Dagger Factory.
 * The module and two Providers are captured once. The Providers are asked for values only when
 * get() runs, once each per call, and the module's result is checked for null before it is
 * returned.
 */
package ru.quararo.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.payments.di.ui.form.newdesign.ScreenPaymentsFormNewDesignDependencyProvider;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;

public final class PaymentsFeatureModule_ProvidesScreenPaymentsFormNewDesignFactory implements Factory<ScreenPaymentsFormNewDesign> {
  private final PaymentsFeatureModule module;

  /**
   * Supplies the form's dependency provider, which BaseBinds binds to
   * ScreenPaymentsFormNewDesignDependencyProviderImpl.
   */
  private final Provider<ScreenPaymentsFormNewDesignDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentsFormNewDesign.Navigation> navigationProvider;

  public PaymentsFeatureModule_ProvidesScreenPaymentsFormNewDesignFactory(
      PaymentsFeatureModule module,
      Provider<ScreenPaymentsFormNewDesignDependencyProvider> providerProvider,
      Provider<ScreenPaymentsFormNewDesign.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static PaymentsFeatureModule_ProvidesScreenPaymentsFormNewDesignFactory create(
      PaymentsFeatureModule module,
      Provider<ScreenPaymentsFormNewDesignDependencyProvider> providerProvider,
      Provider<ScreenPaymentsFormNewDesign.Navigation> navigationProvider) {
    return new PaymentsFeatureModule_ProvidesScreenPaymentsFormNewDesignFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPaymentsFormNewDesign providesScreenPaymentsFormNewDesign(
      PaymentsFeatureModule instance, ScreenPaymentsFormNewDesignDependencyProvider provider,
      ScreenPaymentsFormNewDesign.Navigation navigation) {
    // The static helper does the actual work, so get() and any direct caller share the same null
    // check, which throws NullPointerException on a null screen.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenPaymentsFormNewDesign(provider, navigation));
  }

  @Override
  public ScreenPaymentsFormNewDesign get() {
    return providesScreenPaymentsFormNewDesign(module, providerProvider.get(), navigationProvider.get());
  }
}
