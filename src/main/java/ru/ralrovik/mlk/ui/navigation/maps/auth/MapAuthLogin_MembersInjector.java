/*
 * Dagger MembersInjector for MapAuthLogin: it holds four providers and, on injectMembers, stores
 * each one in the matching field of the instance. Base-class fields are set through the injectors
 * of Map and MapAuth, then the OTP field through this class's own static setter.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.navigation.maps.Map_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class MapAuthLogin_MembersInjector implements MembersInjector<MapAuthLogin> {
  /**
   * This provider is handed to Map_MembersInjector rather than assigned here.
   */
  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  private final Provider<ScreenMainMobile> screenMainMobileProvider;

  private final Provider<ScreenAuthOtp> screenAuthOtpProvider;

  public MapAuthLogin_MembersInjector(
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenMainMobile> screenMainMobileProvider,
      Provider<ScreenAuthOtp> screenAuthOtpProvider) {
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
    this.screenMainMobileProvider = screenMainMobileProvider;
    this.screenAuthOtpProvider = screenAuthOtpProvider;
  }

  public static MembersInjector<MapAuthLogin> create(
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenMainMobile> screenMainMobileProvider,
      Provider<ScreenAuthOtp> screenAuthOtpProvider) {
    return new MapAuthLogin_MembersInjector(screenAuthMainProvider, screenAuthPincodeProvider, screenMainMobileProvider, screenAuthOtpProvider);
  }

  /**
   * Order runs from the base class down: Map, then MapAuth, then MapAuthLogin. Only Provider
   * objects are stored, so no screen is built until a map calls get().
   */
  @Override
  public void injectMembers(MapAuthLogin instance) {
    Map_MembersInjector.injectScreenAuthMain(instance, screenAuthMainProvider);
    MapAuth_MembersInjector.injectScreenAuthPincode(instance, screenAuthPincodeProvider);
    MapAuth_MembersInjector.injectScreenMainMobile(instance, screenMainMobileProvider);
    injectScreenAuthOtp(instance, screenAuthOtpProvider);
  }

  /**
   * Static, and it writes the protected field directly, which works because this class shares
   * MapAuthLogin's package.
   */
  public static void injectScreenAuthOtp(MapAuthLogin instance,
      Provider<ScreenAuthOtp> screenAuthOtpProvider) {
    instance.screenAuthOtp = screenAuthOtpProvider;
  }
}
