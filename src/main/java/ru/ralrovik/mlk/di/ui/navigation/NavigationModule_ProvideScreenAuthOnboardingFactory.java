/*
 * Dagger factory that produces ScreenAuthOnboarding from the module's provideScreenAuthOnboarding,
 * fed with a Navigation read from its provider. With the factory for that Navigation as its
 * provider, the chain runs from controller to navigation to screen. Each get call asks the
 * provider again and forwards the result through the static helper.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOnboarding;

public final class NavigationModule_ProvideScreenAuthOnboardingFactory implements Factory<ScreenAuthOnboarding> {
  private final NavigationModule module;

  private final Provider<ScreenAuthOnboarding.Navigation> navigationProvider;

  public NavigationModule_ProvideScreenAuthOnboardingFactory(NavigationModule module,
      Provider<ScreenAuthOnboarding.Navigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @SuppressWarnings("unchecked")
  public static NavigationModule_ProvideScreenAuthOnboardingFactory create(NavigationModule module,
      Provider<ScreenAuthOnboarding.Navigation> navigationProvider) {
    return new NavigationModule_ProvideScreenAuthOnboardingFactory(module, navigationProvider);
  }

  public static ScreenAuthOnboarding provideScreenAuthOnboarding(NavigationModule instance,
      ScreenAuthOnboarding.Navigation navigation) {
    // Throws a NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthOnboarding(navigation));
  }

  @Override
  public ScreenAuthOnboarding get() {
    return provideScreenAuthOnboarding(module, navigationProvider.get());
  }
}
