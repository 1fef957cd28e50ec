/*
 * Dagger factory that produces ScreenAuthOnboarding.Navigation by calling the module's
 * provideMapAuthOnboarding with a NavigationController. Each get call fetches a controller from
 * its provider and hands it to the static helper. A component that already holds the module and a
 * controller can call that helper directly.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOnboarding;

public final class NavigationModule_ProvideMapAuthOnboardingFactory implements Factory<ScreenAuthOnboarding.Navigation> {
  private final NavigationModule module;

  private final Provider<NavigationController> ncProvider;

  public NavigationModule_ProvideMapAuthOnboardingFactory(NavigationModule module,
      Provider<NavigationController> ncProvider) {
    this.module = module;
    this.ncProvider = ncProvider;
  }

  @SuppressWarnings("unchecked")
  public static NavigationModule_ProvideMapAuthOnboardingFactory create(NavigationModule module,
      Provider<NavigationController> ncProvider) {
    return new NavigationModule_ProvideMapAuthOnboardingFactory(module, ncProvider);
  }

  public static ScreenAuthOnboarding.Navigation provideMapAuthOnboarding(NavigationModule instance,
      NavigationController nc) {
    // Throws a NullPointerException when the module method returns null, so a null Navigation is
    // never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideMapAuthOnboarding(nc));
  }

  @Override
  public ScreenAuthOnboarding.Navigation get() {
    return provideMapAuthOnboarding(module, ncProvider.get());
  }
}
