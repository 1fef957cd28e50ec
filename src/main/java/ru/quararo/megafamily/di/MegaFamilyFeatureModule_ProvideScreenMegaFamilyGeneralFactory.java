/*
 * Builds the general screen on request. get() resolves the dependency provider and navigation from
 * the stored Providers and passes them, together with the module, to a static helper. That helper
 * calls the module's provide method and rejects null.
 */
package ru.quararo.megafamily.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.megafamily.di.ui.screens.general.ScreenMegaFamilyGeneralDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGeneral;

public final class MegaFamilyFeatureModule_ProvideScreenMegaFamilyGeneralFactory implements Factory<ScreenMegaFamilyGeneral> {
  private final MegaFamilyFeatureModule module;

  /**
   * Resolved lazily, one get() per screen request, so constructing this factory does not construct
   * the dependency provider.
   */
  private final Provider<ScreenMegaFamilyGeneralDependencyProvider> providerProvider;

  private final Provider<ScreenMegaFamilyGeneral.Navigation> navigationProvider;

  public MegaFamilyFeatureModule_ProvideScreenMegaFamilyGeneralFactory(
      MegaFamilyFeatureModule module,
      Provider<ScreenMegaFamilyGeneralDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyGeneral.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenMegaFamilyGeneral get() {
    // The arguments are evaluated left to right, so the dependency provider is resolved before
    // navigation, and both are resolved before the module runs.
    return provideScreenMegaFamilyGeneral(module, providerProvider.get(), navigationProvider.get());
  }

  public static MegaFamilyFeatureModule_ProvideScreenMegaFamilyGeneralFactory create(
      MegaFamilyFeatureModule module,
      Provider<ScreenMegaFamilyGeneralDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyGeneral.Navigation> navigationProvider) {
    // This only wraps the arguments in a new factory; it does no validation and performs no
    // resolution.
    return new MegaFamilyFeatureModule_ProvideScreenMegaFamilyGeneralFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenMegaFamilyGeneral provideScreenMegaFamilyGeneral(
      MegaFamilyFeatureModule instance, ScreenMegaFamilyGeneralDependencyProvider provider,
      ScreenMegaFamilyGeneral.Navigation navigation) {
    // This converts a null result from the module into a NullPointerException, so get() either
    // returns a screen or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenMegaFamilyGeneral(provider, navigation));
  }
}
