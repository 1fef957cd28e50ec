/*
 * Wraps the module's screen-building method as a Dagger Factory, so the object graph can obtain a
 * ScreenMegaFamilyMain on demand. The constructor or create stores the module and two providers.
 * Each get() pulls a dependency provider and a navigation object from those providers and passes
 * both to the module method. The result is checked for null before it is returned.
 */
package ru.quararo.megafamily.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.megafamily.di.ui.screens.main.ScreenMegaFamilyMainDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyMain;

public final class MegaFamilyFeatureModule_ProvideScreenMegaFamilyMainFactory implements Factory<ScreenMegaFamilyMain> {
  private final MegaFamilyFeatureModule module;

  private final Provider<ScreenMegaFamilyMainDependencyProvider> providerProvider;

  private final Provider<ScreenMegaFamilyMain.Navigation> navigationProvider;

  public MegaFamilyFeatureModule_ProvideScreenMegaFamilyMainFactory(MegaFamilyFeatureModule module,
      Provider<ScreenMegaFamilyMainDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyMain.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenMegaFamilyMain get() {
    return provideScreenMegaFamilyMain(module, providerProvider.get(), navigationProvider.get());
  }

  public static MegaFamilyFeatureModule_ProvideScreenMegaFamilyMainFactory create(
      MegaFamilyFeatureModule module,
      Provider<ScreenMegaFamilyMainDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyMain.Navigation> navigationProvider) {
    return new MegaFamilyFeatureModule_ProvideScreenMegaFamilyMainFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenMegaFamilyMain provideScreenMegaFamilyMain(MegaFamilyFeatureModule instance,
      ScreenMegaFamilyMainDependencyProvider provider, ScreenMegaFamilyMain.Navigation navigation) {
    // checkNotNullFromProvides throws if the module method returns null, so a null screen never
    // enters the graph. The static form lets callers run the same check without a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenMegaFamilyMain(provider, navigation));
  }
}
