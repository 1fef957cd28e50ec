/*
 * Supplies a ScreenAuthOtpCaptcha by calling AuthFeatureModule.provideScreenOtpCaptcha with a
 * ScreenAuthOtpCaptchaDependencyProvider. Unlike screens that take a navigation argument, this one
 * needs only that single dependency, which get reads from its Provider on every call.
 */
package ru.quararo.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.screens.captcha.ScreenAuthOtpCaptchaDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthOtpCaptcha;

public final class AuthFeatureModule_ProvideScreenOtpCaptchaFactory implements Factory<ScreenAuthOtpCaptcha> {
  private final AuthFeatureModule module;

  private final Provider<ScreenAuthOtpCaptchaDependencyProvider> providerProvider;

  public AuthFeatureModule_ProvideScreenOtpCaptchaFactory(AuthFeatureModule module,
      Provider<ScreenAuthOtpCaptchaDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenAuthOtpCaptcha get() {
    // Nothing is cached, so each call asks the Provider again and goes back to the module method.
    return provideScreenOtpCaptcha(module, providerProvider.get());
  }

  public static AuthFeatureModule_ProvideScreenOtpCaptchaFactory create(AuthFeatureModule module,
      Provider<ScreenAuthOtpCaptchaDependencyProvider> providerProvider) {
    return new AuthFeatureModule_ProvideScreenOtpCaptchaFactory(module, providerProvider);
  }

  /**
   * The result is passed to checkNotNullFromProvides, which throws NullPointerException if the
   * module returned null.
   */
  public static ScreenAuthOtpCaptcha provideScreenOtpCaptcha(AuthFeatureModule instance,
      ScreenAuthOtpCaptchaDependencyProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenOtpCaptcha(provider));
  }
}
