/*
 * Factory for ScreenAuthMobileIdOtpCaptcha that needs only the module instance, because
 * provideScreenAuthMobileIdOtpCaptcha takes no arguments. Every get calls the module again, so
 * each request returns a newly created screen rather than a cached one.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtpCaptcha;

public final class MapAuthMobileIdOnboardingModule_ProvideScreenAuthMobileIdOtpCaptchaFactory implements Factory<ScreenAuthMobileIdOtpCaptcha> {
  private final MapAuthMobileIdOnboardingModule module;

  public MapAuthMobileIdOnboardingModule_ProvideScreenAuthMobileIdOtpCaptchaFactory(
      MapAuthMobileIdOnboardingModule module) {
    this.module = module;
  }

  @Override
  public ScreenAuthMobileIdOtpCaptcha get() {
    return provideScreenAuthMobileIdOtpCaptcha(module);
  }

  public static MapAuthMobileIdOnboardingModule_ProvideScreenAuthMobileIdOtpCaptchaFactory create(
      MapAuthMobileIdOnboardingModule module) {
    return new MapAuthMobileIdOnboardingModule_ProvideScreenAuthMobileIdOtpCaptchaFactory(module);
  }

  public static ScreenAuthMobileIdOtpCaptcha provideScreenAuthMobileIdOtpCaptcha(
      MapAuthMobileIdOnboardingModule instance) {
    // A null return from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthMobileIdOtpCaptcha());
  }
}
