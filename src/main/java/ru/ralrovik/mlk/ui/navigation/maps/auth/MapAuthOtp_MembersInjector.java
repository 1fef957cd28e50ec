/*
 * Dagger MembersInjector for MapAuthOtp that stores five providers and copies them into a
 * MapAuthOtp on injectMembers. Inherited fields go through the Map and MapAuth injectors;
 * screenAuthPwd and screenAuthOtpCaptcha go through the static setters here.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.navigation.maps.Map_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtpCaptcha;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class MapAuthOtp_MembersInjector implements MembersInjector<MapAuthOtp> {
  /**
   * Three base-class providers, the same as in the other auth injectors, followed by the two that
   * MapAuthOtp declares.
   */
  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  private final Provider<ScreenMainMobile> screenMainMobileProvider;

  private final Provider<ScreenAuthPwd> screenAuthPwdProvider;

  private final Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider;

  public MapAuthOtp_MembersInjector(Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenMainMobile> screenMainMobileProvider,
      Provider<ScreenAuthPwd> screenAuthPwdProvider,
      Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider) {
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
    this.screenMainMobileProvider = screenMainMobileProvider;
    this.screenAuthPwdProvider = screenAuthPwdProvider;
    this.screenAuthOtpCaptchaProvider = screenAuthOtpCaptchaProvider;
  }

  /**
   * Equivalent to calling the constructor; all five providers have different types, so they can't
   * be passed in the wrong order.
   */
  public static MembersInjector<MapAuthOtp> create(
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenMainMobile> screenMainMobileProvider,
      Provider<ScreenAuthPwd> screenAuthPwdProvider,
      Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider) {
    return new MapAuthOtp_MembersInjector(screenAuthMainProvider, screenAuthPincodeProvider, screenMainMobileProvider, screenAuthPwdProvider, screenAuthOtpCaptchaProvider);
  }

  /**
   * Runs from base class to subclass. A null provider is stored as is and fails only when the map
   * calls get() on it, for example when pwd() calls screenAuthPwd.get().
   */
  @Override
  public void injectMembers(MapAuthOtp instance) {
    Map_MembersInjector.injectScreenAuthMain(instance, screenAuthMainProvider);
    MapAuth_MembersInjector.injectScreenAuthPincode(instance, screenAuthPincodeProvider);
    MapAuth_MembersInjector.injectScreenMainMobile(instance, screenMainMobileProvider);
    injectScreenAuthPwd(instance, screenAuthPwdProvider);
    injectScreenAuthOtpCaptcha(instance, screenAuthOtpCaptchaProvider);
  }

  /**
   * Writes the protected field directly, which is allowed because both classes share a package;
   * unlike MapAuthMain's injector, this one has no OTP or login setters, since MapAuthOtp declares
   * no such fields.
   */
  public static void injectScreenAuthPwd(MapAuthOtp instance,
      Provider<ScreenAuthPwd> screenAuthPwdProvider) {
    instance.screenAuthPwd = screenAuthPwdProvider;
  }

  public static void injectScreenAuthOtpCaptcha(MapAuthOtp instance,
      Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider) {
    instance.screenAuthOtpCaptcha = screenAuthOtpCaptchaProvider;
  }
}
