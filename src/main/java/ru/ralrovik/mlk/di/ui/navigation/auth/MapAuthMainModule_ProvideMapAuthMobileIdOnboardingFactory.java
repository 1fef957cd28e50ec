/*
 * Builds the navigation object for the mobile ID onboarding screen. On each get it takes the
 * NavigationController from ncProvider and passes it to
 * MapAuthMainModule.provideMapAuthMobileIdOnboarding. No result is kept, so every call goes back
 * to the module.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOnboarding;

public final class MapAuthMainModule_ProvideMapAuthMobileIdOnboardingFactory implements Factory<ScreenAuthMobileIdOnboarding.Navigation> {
  private final MapAuthMainModule module;

  private final Provider<NavigationController> ncProvider;

  public MapAuthMainModule_ProvideMapAuthMobileIdOnboardingFactory(MapAuthMainModule module,
      Provider<NavigationController> ncProvider) {
    this.module = module;
    this.ncProvider = ncProvider;
  }

  @Override
  public ScreenAuthMobileIdOnboarding.Navigation get() {
    return provideMapAuthMobileIdOnboarding(module, ncProvider.get());
  }

  /**
   * A component calls this to wire the factory, passing the module and a controller provider. The
   * arguments are stored unchecked.
   */
  public static MapAuthMainModule_ProvideMapAuthMobileIdOnboardingFactory create(
      MapAuthMainModule module, Provider<NavigationController> ncProvider) {
    return new MapAuthMainModule_ProvideMapAuthMobileIdOnboardingFactory(module, ncProvider);
  }

  public static ScreenAuthMobileIdOnboarding.Navigation provideMapAuthMobileIdOnboarding(
      MapAuthMainModule instance, NavigationController nc) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // screen.
    return Preconditions.checkNotNullFromProvides(instance.provideMapAuthMobileIdOnboarding(nc));
  }
}
