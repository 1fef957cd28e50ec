/*
 * Supplies the add-number screen on demand. It keeps the module instance and providers for the
 * screen's two dependencies. Each get() pulls values from those providers and hands them to the
 * module's provide method through a static helper that rejects a null result.
 */
package ru.quararo.megafamily.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.megafamily.di.ui.screens.addnumber.ScreenMegaFamilyAddNumberDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber;

public final class MegaFamilyFeatureModule_ProvideScreenMegaFamilyAddNumberFactory implements Factory<ScreenMegaFamilyAddNumber> {
  private final MegaFamilyFeatureModule module;

  private final Provider<ScreenMegaFamilyAddNumberDependencyProvider> providerProvider;

  /**
   * This stays a Provider rather than a resolved value, so that resolution is deferred to every
   * get() call.
   */
  private final Provider<ScreenMegaFamilyAddNumber.Navigation> navigationProvider;

  public MegaFamilyFeatureModule_ProvideScreenMegaFamilyAddNumberFactory(
      MegaFamilyFeatureModule module,
      Provider<ScreenMegaFamilyAddNumberDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyAddNumber.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenMegaFamilyAddNumber get() {
    // Both providers are queried on every call, so unscoped dependencies are new each time. The
    // dependency provider is fetched first, because Java evaluates arguments left to right.
    return provideScreenMegaFamilyAddNumber(module, providerProvider.get(), navigationProvider.get());
  }

  public static MegaFamilyFeatureModule_ProvideScreenMegaFamilyAddNumberFactory create(
      MegaFamilyFeatureModule module,
      Provider<ScreenMegaFamilyAddNumberDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyAddNumber.Navigation> navigationProvider) {
    return new MegaFamilyFeatureModule_ProvideScreenMegaFamilyAddNumberFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenMegaFamilyAddNumber provideScreenMegaFamilyAddNumber(
      MegaFamilyFeatureModule instance, ScreenMegaFamilyAddNumberDependencyProvider provider,
      ScreenMegaFamilyAddNumber.Navigation navigation) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because a @Provides method without @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenMegaFamilyAddNumber(provider, navigation));
  }
}
