/*
 * Dagger members injector for MapAuthOnboarding, holding four screen providers. `injectMembers`
 * assigns the providers to the instance's fields. It uses the static helpers of
 * `Map_MembersInjector` and `MapAuth_MembersInjector` for the inherited fields and its own helper
 * for `screenAuthAuto`. Only providers are stored, so no screen is obtained during injection; each
 * comes later from `get()`.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.navigation.maps.Map_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthAuto;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class MapAuthOnboarding_MembersInjector implements MembersInjector<MapAuthOnboarding> {
  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  private final Provider<ScreenMainMobile> screenMainMobileProvider;

  private final Provider<ScreenAuthAuto> screenAuthAutoProvider;

  public MapAuthOnboarding_MembersInjector(Provider<ScreenAuthMain> screenAuthMainProvider, Provider<ScreenAuthPincode> screenAuthPincodeProvider, Provider<ScreenMainMobile> screenMainMobileProvider, Provider<ScreenAuthAuto> screenAuthAutoProvider) {
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
    this.screenMainMobileProvider = screenMainMobileProvider;
    this.screenAuthAutoProvider = screenAuthAutoProvider;
  }

  /**
   * Static factory that just calls the constructor, with the same argument order.
   */
  public static MembersInjector<MapAuthOnboarding> create(
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenMainMobile> screenMainMobileProvider,
      Provider<ScreenAuthAuto> screenAuthAutoProvider) {
    return new MapAuthOnboarding_MembersInjector(screenAuthMainProvider, screenAuthPincodeProvider, screenMainMobileProvider, screenAuthAutoProvider);
  }

  @Override
  public void injectMembers(MapAuthOnboarding instance) {
    // Inherited fields are set first (those from Map, then from MapAuth), then the field declared
    // on MapAuthOnboarding. Each assignment uses the provider passed in at creation.
    Map_MembersInjector.injectScreenAuthMain(instance, screenAuthMainProvider);
    MapAuth_MembersInjector.injectScreenAuthPincode(instance, screenAuthPincodeProvider);
    MapAuth_MembersInjector.injectScreenMainMobile(instance, screenMainMobileProvider);
    injectScreenAuthAuto(instance, screenAuthAutoProvider);
  }

  /**
   * Writes the protected field directly, which works because this class shares MapAuthOnboarding's
   * package.
   */
  public static void injectScreenAuthAuto(MapAuthOnboarding instance,
      Provider<ScreenAuthAuto> screenAuthAuto) {
    instance.screenAuthAuto = screenAuthAuto;
  }
}
