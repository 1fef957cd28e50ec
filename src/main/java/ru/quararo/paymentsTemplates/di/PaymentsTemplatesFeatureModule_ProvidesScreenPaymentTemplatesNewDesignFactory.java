/*
 * Serves the new-design list screen to Dagger as a Factory. The module and the providers for the
 * dependency provider and navigation are fixed at construction, either directly or through the
 * static create(). When get() runs, it resolves both providers and sends their values through the
 * static helper. The helper invokes the module's provider method and null-checks the screen it
 * returns. Because neither the factory nor the module method stores the screen, repeated get()
 * calls do not share an instance.
 */
package ru.quararo.paymentsTemplates.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.templates.ScreenPaymentTemplatesNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesNewDesign;

public final class PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesNewDesignFactory implements Factory<ScreenPaymentTemplatesNewDesign> {
  /**
   * The provider method lives on this module instance, so the factory cannot call it without
   * holding one.
   */
  private final PaymentsTemplatesFeatureModule module;

  private final Provider<ScreenPaymentTemplatesNewDesignDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentTemplatesNewDesign.Navigation> navigationProvider;

  public PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesNewDesignFactory(
      PaymentsTemplatesFeatureModule module,
      Provider<ScreenPaymentTemplatesNewDesignDependencyProvider> providerProvider,
      Provider<ScreenPaymentTemplatesNewDesign.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Both provider lookups happen before the module method runs, so a failure while resolving
   * either dependency surfaces here and no screen is built.
   */
  @Override
  public ScreenPaymentTemplatesNewDesign get() {
    return providesScreenPaymentTemplatesNewDesign(module, providerProvider.get(), navigationProvider.get());
  }

  public static PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesNewDesignFactory create(
      PaymentsTemplatesFeatureModule module,
      Provider<ScreenPaymentTemplatesNewDesignDependencyProvider> providerProvider,
      Provider<ScreenPaymentTemplatesNewDesign.Navigation> navigationProvider) {
    return new PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesNewDesignFactory(module, providerProvider, navigationProvider);
  }

  /**
   * Static so callers can build the screen from explicit arguments; it delegates to the module
   * instance passed in.
   */
  public static ScreenPaymentTemplatesNewDesign providesScreenPaymentTemplatesNewDesign(
      PaymentsTemplatesFeatureModule instance, ScreenPaymentTemplatesNewDesignDependencyProvider provider,
      ScreenPaymentTemplatesNewDesign.Navigation navigation) {
    // Any null coming back from the module method is turned into a NullPointerException before it
    // can be injected.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenPaymentTemplatesNewDesign(provider, navigation));
  }
}
