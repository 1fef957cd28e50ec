/*
 * Builds a new ScreenAuthPwdNavigation on each get call. Only the AuthDependencyProvider is
 * resolved here. The ScreenAuthMain, ScreenAuthPincode and FeatureOtpPresentationApi providers are
 * all handed over unresolved. create stores the four providers, and newInstance calls the
 * navigation's constructor.
 */
package ru.quararo.auth.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;
import ru.quararo.otp.api.FeatureOtpPresentationApi;

public final class ScreenAuthPwdNavigation_Factory implements Factory<ScreenAuthPwdNavigation> {
  private final Provider<AuthDependencyProvider> authDependencyProvider;

  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  /**
   * Unlike the login and main navigation factories, this Provider is passed on as is, so no OTP
   * API is obtained when the pwd navigation is built.
   */
  private final Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider;

  public ScreenAuthPwdNavigation_Factory(Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider) {
    this.authDependencyProvider = authDependencyProvider;
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
    this.featureOtpPresentationApiProvider = featureOtpPresentationApiProvider;
  }

  @Override
  public ScreenAuthPwdNavigation get() {
    // The only get call is on the AuthDependencyProvider, so it is the only provider whose failure
    // can stop construction here.
    return newInstance(authDependencyProvider.get(), screenAuthMainProvider, screenAuthPincodeProvider, featureOtpPresentationApiProvider);
  }

  public static ScreenAuthPwdNavigation_Factory create(
      Provider<AuthDependencyProvider> authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider) {
    return new ScreenAuthPwdNavigation_Factory(authDependencyProvider, screenAuthMainProvider, screenAuthPincodeProvider, featureOtpPresentationApiProvider);
  }

  /**
   * All three trailing parameters are Providers, so a direct caller must supply providers rather
   * than a resolved OTP API.
   */
  public static ScreenAuthPwdNavigation newInstance(AuthDependencyProvider authDependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<FeatureOtpPresentationApi> featureOtpPresentationApiProvider) {
    return new ScreenAuthPwdNavigation(authDependencyProvider, screenAuthMainProvider, screenAuthPincodeProvider, featureOtpPresentationApiProvider);
  }
}
