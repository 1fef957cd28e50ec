/*
 * Supplies ScreenPaymentTemplatesCreate to Dagger as a Factory. It keeps the module instance, plus
 * providers for the create screen's dependency provider and navigation. Each get() resolves both
 * providers and hands them to the static helper, which runs the module's provider method and
 * rejects a null result. create() is a static alternative to the constructor, and the static
 * helper lets callers build the screen without a Factory instance.
 */
package ru.quararo.paymentsTemplates.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.ui.screens.create.ScreenPaymentTemplatesCreateDependencyProvider;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplatesCreate;

public final class PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesCreateFactory implements Factory<ScreenPaymentTemplatesCreate> {
  /**
   * Needed because providesScreenPaymentTemplatesCreate is an instance method of the module, not a
   * static one.
   */
  private final PaymentsTemplatesFeatureModule module;

  private final Provider<ScreenPaymentTemplatesCreateDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentTemplatesCreate.Navigation> navigationProvider;

  public PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesCreateFactory(
      PaymentsTemplatesFeatureModule module,
      Provider<ScreenPaymentTemplatesCreateDependencyProvider> providerProvider,
      Provider<ScreenPaymentTemplatesCreate.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Nothing is cached: both providers are resolved and the module method runs on every call, so
   * two calls yield two separate screens.
   */
  @Override
  public ScreenPaymentTemplatesCreate get() {
    return providesScreenPaymentTemplatesCreate(module, providerProvider.get(), navigationProvider.get());
  }

  public static PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesCreateFactory create(
      PaymentsTemplatesFeatureModule module,
      Provider<ScreenPaymentTemplatesCreateDependencyProvider> providerProvider,
      Provider<ScreenPaymentTemplatesCreate.Navigation> navigationProvider) {
    return new PaymentsTemplatesFeatureModule_ProvidesScreenPaymentTemplatesCreateFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPaymentTemplatesCreate providesScreenPaymentTemplatesCreate(
      PaymentsTemplatesFeatureModule instance, ScreenPaymentTemplatesCreateDependencyProvider provider,
      ScreenPaymentTemplatesCreate.Navigation navigation) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenPaymentTemplatesCreate(provider, navigation));
  }
}
