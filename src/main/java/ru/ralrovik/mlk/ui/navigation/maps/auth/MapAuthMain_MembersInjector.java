/*
 * Dagger MembersInjector for MapAuthMain: the constructor and the static create both just store
 * eight providers, and injectMembers copies them into the instance. The three inherited fields go
 * through Map_MembersInjector and MapAuth_MembersInjector. The five fields declared in MapAuthMain
 * go through the static setters here, each of which assigns one protected field.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.ralrovik.mlk.ui.navigation.maps.Map_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthLogin;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtpCaptcha;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class MapAuthMain_MembersInjector implements MembersInjector<MapAuthMain> {
  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  private final Provider<ScreenMainMobile> screenMainMobileProvider;

  private final Provider<ScreenAuthOtp> screenAuthOtpProvider;

  private final Provider<ScreenAuthLogin> screenAuthLoginProvider;

  private final Provider<ScreenAuthPwd> screenAuthPwdProvider;

  private final Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider;

  private final Provider<FeatureFaqPresentationApi> featureFaqProvider;

  /**
   * Fields are final and nothing is checked for null here, so a null provider surfaces only when
   * injectMembers copies it and a map later calls get() on it.
   */
  public MapAuthMain_MembersInjector(Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenMainMobile> screenMainMobileProvider,
      Provider<ScreenAuthOtp> screenAuthOtpProvider,
      Provider<ScreenAuthLogin> screenAuthLoginProvider,
      Provider<ScreenAuthPwd> screenAuthPwdProvider,
      Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider) {
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
    this.screenMainMobileProvider = screenMainMobileProvider;
    this.screenAuthOtpProvider = screenAuthOtpProvider;
    this.screenAuthLoginProvider = screenAuthLoginProvider;
    this.screenAuthPwdProvider = screenAuthPwdProvider;
    this.screenAuthOtpCaptchaProvider = screenAuthOtpCaptchaProvider;
    this.featureFaqProvider = featureFaqProvider;
  }

  /**
   * Static factory taking the providers in constructor order; every parameter has a distinct
   * Provider type, so a wrong order fails to compile.
   */
  public static MembersInjector<MapAuthMain> create(
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenMainMobile> screenMainMobileProvider,
      Provider<ScreenAuthOtp> screenAuthOtpProvider,
      Provider<ScreenAuthLogin> screenAuthLoginProvider,
      Provider<ScreenAuthPwd> screenAuthPwdProvider,
      Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider,
      Provider<FeatureFaqPresentationApi> featureFaqProvider) {
    return new MapAuthMain_MembersInjector(screenAuthMainProvider, screenAuthPincodeProvider, screenMainMobileProvider, screenAuthOtpProvider, screenAuthLoginProvider, screenAuthPwdProvider, screenAuthOtpCaptchaProvider, featureFaqProvider);
  }

  /**
   * Sets base fields before subclass fields, following the class chain Map, MapAuth, MapAuthMain.
   * Each field receives the Provider itself, so featureFaq.get(), for example, runs only when
   * faq() is called.
   */
  @Override
  public void injectMembers(MapAuthMain instance) {
    Map_MembersInjector.injectScreenAuthMain(instance, screenAuthMainProvider);
    MapAuth_MembersInjector.injectScreenAuthPincode(instance, screenAuthPincodeProvider);
    MapAuth_MembersInjector.injectScreenMainMobile(instance, screenMainMobileProvider);
    injectScreenAuthOtp(instance, screenAuthOtpProvider);
    injectScreenAuthLogin(instance, screenAuthLoginProvider);
    injectScreenAuthPwd(instance, screenAuthPwdProvider);
    injectScreenAuthOtpCaptcha(instance, screenAuthOtpCaptchaProvider);
    injectFeatureFaq(instance, featureFaqProvider);
  }

  /**
   * Each setter is public and static and takes the target and a provider, so it can be called
   * without an injector instance; it writes the protected field directly, which the shared package
   * permits.
   */
  public static void injectScreenAuthOtp(MapAuthMain instance,
      Provider<ScreenAuthOtp> screenAuthOtpProvider) {
    instance.screenAuthOtp = screenAuthOtpProvider;
  }

  public static void injectScreenAuthLogin(MapAuthMain instance,
      Provider<ScreenAuthLogin> screenAuthLoginProvider) {
    instance.screenAuthLogin = screenAuthLoginProvider;
  }

  public static void injectScreenAuthPwd(MapAuthMain instance,
      Provider<ScreenAuthPwd> screenAuthPwdProvider) {
    instance.screenAuthPwd = screenAuthPwdProvider;
  }

  public static void injectScreenAuthOtpCaptcha(MapAuthMain instance,
      Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider) {
    instance.screenAuthOtpCaptcha = screenAuthOtpCaptchaProvider;
  }

  /**
   * The FAQ feature is injected like a screen, through a Provider, and is resolved only in faq().
   */
  public static void injectFeatureFaq(MapAuthMain instance,
      Provider<FeatureFaqPresentationApi> featureFaqProvider) {
    instance.featureFaq = featureFaqProvider;
  }
}
