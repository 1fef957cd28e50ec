/*
 * Sets the three Provider fields that MapAuth receives by injection. create and the constructor
 * keep the providers, and injectMembers passes each one to a static setter that writes it into the
 * instance. The ScreenAuthMain provider goes through Map_MembersInjector, and the pincode and
 * main-mobile providers go through this class's own setters. MapAuthPwd_MembersInjector calls
 * these same two setters, so changing their signatures affects that injector too.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.navigation.maps.Map_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class MapAuth_MembersInjector implements MembersInjector<MapAuth> {
  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  private final Provider<ScreenMainMobile> screenMainMobileProvider;

  public MapAuth_MembersInjector(Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenMainMobile> screenMainMobileProvider) {
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
    this.screenMainMobileProvider = screenMainMobileProvider;
  }

  public static MembersInjector<MapAuth> create(Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenMainMobile> screenMainMobileProvider) {
    return new MapAuth_MembersInjector(screenAuthMainProvider, screenAuthPincodeProvider, screenMainMobileProvider);
  }

  @Override
  public void injectMembers(MapAuth instance) {
    // The base map's field is set first, then the two MapAuth fields. Each write replaces what the
    // field held, so calling injectMembers twice just repeats the same assignments.
    Map_MembersInjector.injectScreenAuthMain(instance, screenAuthMainProvider);
    injectScreenAuthPincode(instance, screenAuthPincodeProvider);
    injectScreenMainMobile(instance, screenMainMobileProvider);
  }

  /**
   * Assigns the provider rather than a screen, so a ScreenAuthPincode is only obtained when get is
   * called on the field.
   */
  public static void injectScreenAuthPincode(MapAuth instance,
      Provider<ScreenAuthPincode> screenAuthPincode) {
    instance.screenAuthPincode = screenAuthPincode;
  }

  /**
   * Same pattern for the main-mobile screen provider. It is public and static so
   * MapAuthPwd_MembersInjector can reuse it for the subclass.
   */
  public static void injectScreenMainMobile(MapAuth instance,
      Provider<ScreenMainMobile> screenMainMobile) {
    instance.screenMainMobile = screenMainMobile;
  }
}
