/*
 * Factory that yields ScreenMobileIdOtpBase.Navigation by handing the NavigationController from
 * ncProvider to MapAuthMobileIdOnboardingModule.provideMapAuthMobileIdOtp. The constructor and
 * create build the same factory. The static provideMapAuthMobileIdOtp lets callers skip the
 * provider when they already hold a controller.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenMobileIdOtpBase;

public final class MapAuthMobileIdOnboardingModule_ProvideMapAuthMobileIdOtpFactory implements Factory<ScreenMobileIdOtpBase.Navigation> {
  private final MapAuthMobileIdOnboardingModule module;

  private final Provider<NavigationController> ncProvider;

  public MapAuthMobileIdOnboardingModule_ProvideMapAuthMobileIdOtpFactory(
      MapAuthMobileIdOnboardingModule module, Provider<NavigationController> ncProvider) {
    this.module = module;
    this.ncProvider = ncProvider;
  }

  @Override
  public ScreenMobileIdOtpBase.Navigation get() {
    // The controller is read on each get, so nothing is pulled from ncProvider until a navigation
    // is actually requested.
    return provideMapAuthMobileIdOtp(module, ncProvider.get());
  }

  public static MapAuthMobileIdOnboardingModule_ProvideMapAuthMobileIdOtpFactory create(
      MapAuthMobileIdOnboardingModule module, Provider<NavigationController> ncProvider) {
    return new MapAuthMobileIdOnboardingModule_ProvideMapAuthMobileIdOtpFactory(module, ncProvider);
  }

  public static ScreenMobileIdOtpBase.Navigation provideMapAuthMobileIdOtp(
      MapAuthMobileIdOnboardingModule instance, NavigationController nc) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapAuthMobileIdOtp(nc));
  }
}
