/*
 * Builds a ScreenAuthOtpCaptcha for dependency injection by handing a
 * ScreenAuthOtpCaptchaDependencyProvider to AuthModule.provideScreenOtpCaptcha. Through create and
 * then get, a fresh dependency provider is pulled on every get call. The static provide method
 * lets a caller pass an already-resolved dependency provider instead.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.captcha.ScreenAuthOtpCaptchaDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthOtpCaptcha;

public final class AuthModule_ProvideScreenOtpCaptchaFactory implements Factory<ScreenAuthOtpCaptcha> {
  /**
   * Module whose provide method does the actual construction; it is reused on every get call.
   */
  private final AuthModule module;

  private final Provider<ScreenAuthOtpCaptchaDependencyProvider> providerProvider;

  public AuthModule_ProvideScreenOtpCaptchaFactory(AuthModule module,
      Provider<ScreenAuthOtpCaptchaDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenAuthOtpCaptcha get() {
    return provideScreenOtpCaptcha(module, providerProvider.get());
  }

  public static AuthModule_ProvideScreenOtpCaptchaFactory create(AuthModule module,
      Provider<ScreenAuthOtpCaptchaDependencyProvider> providerProvider) {
    return new AuthModule_ProvideScreenOtpCaptchaFactory(module, providerProvider);
  }

  public static ScreenAuthOtpCaptcha provideScreenOtpCaptcha(AuthModule instance,
      ScreenAuthOtpCaptchaDependencyProvider provider) {
    // Fails with NullPointerException if the module method returns null, so callers never receive
    // a null screen.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenOtpCaptcha(provider));
  }
}
