/*
 * Dagger factory for ScreenAuthAuto.Navigation. Get reads the NavigationController provider, then
 * calls provideMapAuthAuto on the module, which builds a new MapAuthAuto each time. The static
 * helper lets a component skip the factory object when it already holds the module and controller.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthAuto;

public final class MapAuthOnboardingModule_ProvideMapAuthAutoFactory implements Factory<ScreenAuthAuto.Navigation> {
  private final MapAuthOnboardingModule module;

  private final Provider<NavigationController> ncProvider;

  public MapAuthOnboardingModule_ProvideMapAuthAutoFactory(MapAuthOnboardingModule module,
      Provider<NavigationController> ncProvider) {
    this.module = module;
    this.ncProvider = ncProvider;
  }

  @SuppressWarnings("unchecked")
  public static MapAuthOnboardingModule_ProvideMapAuthAutoFactory create(MapAuthOnboardingModule module,
      Provider<NavigationController> ncProvider) {
    return new MapAuthOnboardingModule_ProvideMapAuthAutoFactory(module, ncProvider);
  }

  public static ScreenAuthAuto.Navigation provideMapAuthAuto(MapAuthOnboardingModule instance,
      NavigationController nc) {
    // Throws NullPointerException rather than passing on a null result from the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideMapAuthAuto(nc));
  }

  @Override
  public ScreenAuthAuto.Navigation get() {
    return provideMapAuthAuto(module, ncProvider.get());
  }
}
