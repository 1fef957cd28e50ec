/*
 * Produces the new-design create screen for Dagger through the Factory interface. The constructor,
 * or the equivalent static create(), stores the module together with providers for the screen's
 * dependency provider and its navigation. get() pulls one value from each provider at call time
 * and passes them to the static helper. The helper calls the module's provider method and guards
 * its result with a null check. No instance is kept between calls, so how long a screen lives is
 * left to whatever holds the factory.
 */
package ru.quararo.paymentsTemplates.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.ui.screensnewdesign.create.ScreenPaymentTemplatesCreateNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesCreateNewDesign;

public final class PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesCreateNewDesignFactory implements Factory<ScreenPaymentTemplatesCreateNewDesign> {
  /**
   * Receiver for providesScreenPaymentTemplatesCreateNewDesign, which is declared on the module
   * instance rather than as a static method.
   */
  private final PaymentsTemplatesFeatureModule module;

  private final Provider<ScreenPaymentTemplatesCreateNewDesignDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentTemplatesCreateNewDesign.Navigation> navigationProvider;

  public PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesCreateNewDesignFactory(
      PaymentsTemplatesFeatureModule module,
      Provider<ScreenPaymentTemplatesCreateNewDesignDependencyProvider> providerProvider,
      Provider<ScreenPaymentTemplatesCreateNewDesign.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * The providers are read inside get() rather than in the constructor, so each call can receive
   * different dependency objects if the bound implementations are themselves unscoped.
   */
  @Override
  public ScreenPaymentTemplatesCreateNewDesign get() {
    return providesScreenPaymentTemplatesCreateNewDesign(module, providerProvider.get(), navigationProvider.get());
  }

  public static PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesCreateNewDesignFactory create(
      PaymentsTemplatesFeatureModule module,
      Provider<ScreenPaymentTemplatesCreateNewDesignDependencyProvider> providerProvider,
      Provider<ScreenPaymentTemplatesCreateNewDesign.Navigation> navigationProvider) {
    return new PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesCreateNewDesignFactory(module, providerProvider, navigationProvider);
  }

  /**
   * Can be called directly with already-built arguments, skipping the Provider indirection; the
   * result is still null-checked.
   */
  public static ScreenPaymentTemplatesCreateNewDesign providesScreenPaymentTemplatesCreateNewDesign(
      PaymentsTemplatesFeatureModule instance,
      ScreenPaymentTemplatesCreateNewDesignDependencyProvider provider,
      ScreenPaymentTemplatesCreateNewDesign.Navigation navigation) {
    // A null from the module method ends in NullPointerException here instead of a screen without
    // its dependency provider and navigation.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenPaymentTemplatesCreateNewDesign(provider, navigation));
  }
}
