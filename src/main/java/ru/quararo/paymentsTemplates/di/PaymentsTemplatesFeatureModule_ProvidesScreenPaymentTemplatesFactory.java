/*
 * Builds ScreenPaymentTemplates on demand for Dagger. It holds the module and two providers. Every
 * get() fetches the dependency provider and navigation, then delegates to the static helper. That
 * helper calls the module's providesScreenPaymentTemplates and passes the result through a null
 * check. The static create() and the public constructor do the same thing.
 */
package ru.quararo.paymentsTemplates.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.ui.screens.ScreenPaymentTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplates;

public final class PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesFactory implements Factory<ScreenPaymentTemplates> {
  /**
   * Kept so get() can invoke the module's non-static provider method.
   */
  private final PaymentsTemplatesFeatureModule module;

  private final Provider<ScreenPaymentTemplatesDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentTemplates.Navigation> navigationProvider;

  public PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesFactory(
      PaymentsTemplatesFeatureModule module,
      Provider<ScreenPaymentTemplatesDependencyProvider> providerProvider,
      Provider<ScreenPaymentTemplates.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Each call constructs a new ScreenPaymentTemplates, because the module method it reaches uses
   * `new` every time.
   */
  @Override
  public ScreenPaymentTemplates get() {
    return providesScreenPaymentTemplates(module, providerProvider.get(), navigationProvider.get());
  }

  public static PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesFactory create(
      PaymentsTemplatesFeatureModule module,
      Provider<ScreenPaymentTemplatesDependencyProvider> providerProvider,
      Provider<ScreenPaymentTemplates.Navigation> navigationProvider) {
    return new PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesFactory(module, providerProvider, navigationProvider);
  }

  /**
   * Usable without a Factory when the caller already has the dependency provider and navigation at
   * hand.
   */
  public static ScreenPaymentTemplates providesScreenPaymentTemplates(PaymentsTemplatesFeatureModule instance,
      ScreenPaymentTemplatesDependencyProvider provider, ScreenPaymentTemplates.Navigation navigation) {
    // Fails with NullPointerException on a null from the module, so callers can treat the returned
    // screen as non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenPaymentTemplates(provider, navigation));
  }
}
