/*
 * Factory that creates ScreenAuthMobileIdOtp by fetching a ScreenMobileIdOtpBase.Navigation from
 * navigationProvider and passing it to
 * MapAuthMobileIdOnboardingModule.provideScreenAuthMobileIdOtp. The argument is typed to the base
 * OTP interface, so whatever is bound for it becomes the screen's OTP navigation. In the
 * onboarding module that binding is a MapAuthMobileIdOtp.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenMobileIdOtpBase;

public final class MapAuthMobileIdOnboardingModule_ProvideScreenAuthMobileIdOtpFactory implements Factory<ScreenAuthMobileIdOtp> {
  private final MapAuthMobileIdOnboardingModule module;

  private final Provider<ScreenMobileIdOtpBase.Navigation> navigationProvider;

  public MapAuthMobileIdOnboardingModule_ProvideScreenAuthMobileIdOtpFactory(
      MapAuthMobileIdOnboardingModule module,
      Provider<ScreenMobileIdOtpBase.Navigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthMobileIdOtp get() {
    // The provider is queried on each call, so each screen gets a fresh navigation whenever that
    // binding is unscoped, as it is in MapAuthMobileIdOnboardingModule.
    return provideScreenAuthMobileIdOtp(module, navigationProvider.get());
  }

  public static MapAuthMobileIdOnboardingModule_ProvideScreenAuthMobileIdOtpFactory create(
      MapAuthMobileIdOnboardingModule module,
      Provider<ScreenMobileIdOtpBase.Navigation> navigationProvider) {
    return new MapAuthMobileIdOnboardingModule_ProvideScreenAuthMobileIdOtpFactory(module, navigationProvider);
  }

  public static ScreenAuthMobileIdOtp provideScreenAuthMobileIdOtp(
      MapAuthMobileIdOnboardingModule instance, ScreenMobileIdOtpBase.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthMobileIdOtp(navigation));
  }
}
