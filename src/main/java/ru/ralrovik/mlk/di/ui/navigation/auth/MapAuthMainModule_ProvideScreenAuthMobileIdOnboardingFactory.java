/*
 * Builds the mobile ID onboarding screen. On each get it asks navigationProvider for a
 * ScreenAuthMobileIdOnboarding.Navigation and hands it to
 * MapAuthMainModule.provideScreenAuthMobileIdOnboarding. The navigation is resolved first and
 * nothing is cached, so each call produces a fresh pair when the providers underneath are
 * uncached.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOnboarding;

public final class MapAuthMainModule_ProvideScreenAuthMobileIdOnboardingFactory implements Factory<ScreenAuthMobileIdOnboarding> {
  private final MapAuthMainModule module;

  private final Provider<ScreenAuthMobileIdOnboarding.Navigation> navigationProvider;

  public MapAuthMainModule_ProvideScreenAuthMobileIdOnboardingFactory(MapAuthMainModule module,
      Provider<ScreenAuthMobileIdOnboarding.Navigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthMobileIdOnboarding get() {
    return provideScreenAuthMobileIdOnboarding(module, navigationProvider.get());
  }

  /**
   * Stores the module and navigation provider without checking them. A component chains this after
   * the navigation factory.
   */
  public static MapAuthMainModule_ProvideScreenAuthMobileIdOnboardingFactory create(
      MapAuthMainModule module,
      Provider<ScreenAuthMobileIdOnboarding.Navigation> navigationProvider) {
    return new MapAuthMainModule_ProvideScreenAuthMobileIdOnboardingFactory(module, navigationProvider);
  }

  public static ScreenAuthMobileIdOnboarding provideScreenAuthMobileIdOnboarding(
      MapAuthMainModule instance, ScreenAuthMobileIdOnboarding.Navigation navigation) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthMobileIdOnboarding(navigation));
  }
}
