/*
 * Builds a new ScreenAuthMainNavigation from seven dependencies on each get call. Two of them, the
 * AuthDependencyProvider and the FeatureOtpPresentationApi, are resolved inside get. The five
 * screen providers (main, pincode, login, pwd and OTP captcha) are handed over unresolved, so
 * building the navigation creates no screen. create stores the providers in a factory, and
 * newInstance calls the navigation's constructor with the mixed list of values and providers.
 */
package ru.quararo.auth.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthLogin;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthOtpCaptcha;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;
import ru.quararo.auth.ui.screens.ScreenAuthPwd;
import ru.quararo.otp.api.FeatureOtpPresentationApi;

public final class ScreenAuthMainNavigation_Factory implements Factory<ScreenAuthMainNavigation> {
  private final Provider<AuthDependencyProvider> authDependencyProvider;

  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  /**
   * This ScreenAuthLogin provider is the one input the login navigation factory lacks. Like the
   * other screens, it is passed on without being resolved.
   */
  private final Provider<ScreenAuthLogin> screenAuthLoginProvider;

  private final Provider<ScreenAuthPwd> screenAuthPwdProvider;

  private final Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider;

  /**
   * Resolved in get rather than passed as a Provider, so every navigation built here keeps the OTP
   * API value obtained at its construction.
   */
  private final Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider;

  public ScreenAuthMainNavigation_Factory(Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenAuthLogin> screenAuthLoginProvider,
      Provider<ScreenAuthPwd> screenAuthPwdProvider,
      Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider,
      Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider) {
    this.authDependencyProvider = authDependencyProvider;
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
    this.screenAuthLoginProvider = screenAuthLoginProvider;
    this.screenAuthPwdProvider = screenAuthPwdProvider;
    this.screenAuthOtpCaptchaProvider = screenAuthOtpCaptchaProvider;
    this.featureOtpPresentationApiProvider = featureOtpPresentationApiProvider;
  }

  @Override
  public ScreenAuthMainNavigation get() {
    // Arguments follow the constructor's order. The two get calls run first, so an exception from
    // either provider prevents construction, while screen providers are never called here.
    return newInstance(authDependencyProvider.get(), screenAuthMainProvider, screenAuthPincodeProvider, screenAuthLoginProvider, screenAuthPwdProvider, screenAuthOtpCaptchaProvider, featureOtpPresentationApiProvider.get());
  }

  public static ScreenAuthMainNavigation_Factory create(
      Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenAuthLogin> screenAuthLoginProvider, Provider<ScreenAuthPwd> screenAuthPwdProvider,
      Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider,
      Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider) {
    return new ScreenAuthMainNavigation_Factory(authDependencyProvider, screenAuthMainProvider, screenAuthPincodeProvider, screenAuthLoginProvider, screenAuthPwdProvider, screenAuthOtpCaptchaProvider, featureOtpPresentationApiProvider);
  }

  /**
   * The AuthDependencyProvider and the OTP API are plain values here, so direct callers must
   * resolve both beforehand; the screens stay Providers.
   */
  public static ScreenAuthMainNavigation newInstance(AuthDependencyProvider authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenAuthLogin> screenAuthLoginProvider, Provider<ScreenAuthPwd> screenAuthPwdProvider,
      Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider,
      FeatureOtpPresentationApi featureOtpPresentationApi) {
    return new ScreenAuthMainNavigation(authDependencyProvider, screenAuthMainProvider, screenAuthPincodeProvider, screenAuthLoginProvider, screenAuthPwdProvider, screenAuthOtpCaptchaProvider, featureOtpPresentationApi);
  }
}
