/*
 * Builds a new ScreenAuthLoginNavigation from six dependencies on each get call. create stores the
 * providers in a factory, get resolves the AuthDependencyProvider and the
 * FeatureOtpPresentationApi, and newInstance passes them to the navigation's constructor. The four
 * screen providers (main, pincode, pwd and OTP captcha) travel through unresolved, so no screen is
 * obtained while the navigation is built.
 */
package ru.quararo.auth.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthOtpCaptcha;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;
import ru.quararo.auth.ui.screens.ScreenAuthPwd;
import ru.quararo.otp.api.FeatureOtpPresentationApi;

public final class ScreenAuthLoginNavigation_Factory implements Factory<ScreenAuthLoginNavigation> {
  private final Provider<AuthDependencyProvider> authDependencyProvider;

  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  private final Provider<ScreenAuthPwd> screenAuthPwdProvider;

  private final Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider;

  /**
   * Unlike the screen providers, this one is resolved inside get, so each navigation holds a
   * single FeatureOtpPresentationApi value fixed when it was built.
   */
  private final Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider;

  public ScreenAuthLoginNavigation_Factory(Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenAuthPwd> screenAuthPwdProvider,
      Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider,
      Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider) {
    this.authDependencyProvider = authDependencyProvider;
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
    this.screenAuthPwdProvider = screenAuthPwdProvider;
    this.screenAuthOtpCaptchaProvider = screenAuthOtpCaptchaProvider;
    this.featureOtpPresentationApiProvider = featureOtpPresentationApiProvider;
  }

  @Override
  public ScreenAuthLoginNavigation get() {
    // Arguments follow the navigation constructor's order. Both get calls run before construction,
    // so a failure in either stops the navigation from being built, while a failing screen
    // provider only surfaces if the navigation later calls it.
    return newInstance(authDependencyProvider.get(), screenAuthMainProvider, screenAuthPincodeProvider, screenAuthPwdProvider, screenAuthOtpCaptchaProvider, featureOtpPresentationApiProvider.get());
  }

  public static ScreenAuthLoginNavigation_Factory create(
      Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenAuthPwd> screenAuthPwdProvider,
      Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider,
      Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider) {
    return new ScreenAuthLoginNavigation_Factory(authDependencyProvider, screenAuthMainProvider, screenAuthPincodeProvider, screenAuthPwdProvider, screenAuthOtpCaptchaProvider, featureOtpPresentationApiProvider);
  }

  /**
   * Screens come in as Providers but the OTP API as a plain value, so a caller outside the
   * injection graph must resolve that API before calling this.
   */
  public static ScreenAuthLoginNavigation newInstance(AuthDependencyProvider authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenAuthPwd> screenAuthPwdProvider,
      Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider,
      FeatureOtpPresentationApi featureOtpPresentationApi) {
    return new ScreenAuthLoginNavigation(authDependencyProvider, screenAuthMainProvider, screenAuthPincodeProvider, screenAuthPwdProvider, screenAuthOtpCaptchaProvider, featureOtpPresentationApi);
  }
}
