/*
 * Dagger MembersInjector for MapAuthMobileIdOnboarding. It holds the three providers passed at
 * construction. In injectMembers it writes them into the instance's fields: first the main auth
 * screen provider through the Map base injector, then the OTP and captcha providers through its
 * own static helpers. The static helpers each assign one field and need no injector instance.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.navigation.maps.Map_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtpCaptcha;

public final class MapAuthMobileIdOnboarding_MembersInjector implements MembersInjector<MapAuthMobileIdOnboarding> {
  /**
   * Serves the field inherited from Map, which Map_MembersInjector sets. MapAuthMobileIdOnboarding
   * declares no field of this type itself.
   */
  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthMobileIdOtp> screenAuthMobileIdOtpProvider;

  private final Provider<ScreenAuthMobileIdOtpCaptcha> screenAuthMobileIdOtpCaptchaProvider;

  public MapAuthMobileIdOnboarding_MembersInjector(Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthMobileIdOtp> screenAuthMobileIdOtpProvider,
      Provider<ScreenAuthMobileIdOtpCaptcha> screenAuthMobileIdOtpCaptchaProvider) {
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthMobileIdOtpProvider = screenAuthMobileIdOtpProvider;
    this.screenAuthMobileIdOtpCaptchaProvider = screenAuthMobileIdOtpCaptchaProvider;
  }

  /**
   * Same as calling the constructor. The arguments go through in the same order, main, OTP,
   * captcha, so swapping two of them would mismatch the fields.
   */
  public static MembersInjector<MapAuthMobileIdOnboarding> create(
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthMobileIdOtp> screenAuthMobileIdOtpProvider,
      Provider<ScreenAuthMobileIdOtpCaptcha> screenAuthMobileIdOtpCaptchaProvider) {
    return new MapAuthMobileIdOnboarding_MembersInjector(screenAuthMainProvider, screenAuthMobileIdOtpProvider, screenAuthMobileIdOtpCaptchaProvider);}

  /**
   * Assigns the protected field directly, which compiles because this class sits in the same
   * package. Whatever provider is passed, null included, is stored as is.
   */
  public static void injectScreenAuthMobileIdOtp(MapAuthMobileIdOnboarding instance,
      Provider<ScreenAuthMobileIdOtp> screenAuthMobileIdOtp) {
    instance.screenAuthMobileIdOtp = screenAuthMobileIdOtp;}

  public static void injectScreenAuthMobileIdOtpCaptcha(MapAuthMobileIdOnboarding instance,
      Provider<ScreenAuthMobileIdOtpCaptcha> screenAuthMobileIdOtpCaptcha) {
    instance.screenAuthMobileIdOtpCaptcha = screenAuthMobileIdOtpCaptcha;}

  @Override
  public void injectMembers(MapAuthMobileIdOnboarding instance) {
    // The base-class field is set before the subclass fields. Each call overwrites any value the
    // field already held.
    Map_MembersInjector.injectScreenAuthMain(instance, screenAuthMainProvider);
    injectScreenAuthMobileIdOtp(instance, screenAuthMobileIdOtpProvider);
    injectScreenAuthMobileIdOtpCaptcha(instance, screenAuthMobileIdOtpCaptchaProvider);
  }
}
