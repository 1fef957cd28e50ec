/*
 * Fills the injectable Provider fields of a MapAuthPwd. create or the constructor stores four
 * providers, and injectMembers passes each one to a static setter that writes it straight into the
 * instance. The ScreenAuthMain, pincode and main-mobile providers go through the setters of
 * Map_MembersInjector and MapAuth_MembersInjector, and the second ScreenAuthMain provider goes
 * through this class's own setter. The providers are only stored and assigned, never called, so no
 * screen is built here.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.navigation.maps.Map_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class MapAuthPwd_MembersInjector implements MembersInjector<MapAuthPwd> {
  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  private final Provider<ScreenMainMobile> screenMainMobileProvider;

  /**
   * Second ScreenAuthMain provider. It is applied last, so whatever field instance.screenAuthMain
   * resolves to on MapAuthPwd ends up holding this one.
   */
  private final Provider<ScreenAuthMain> screenAuthMainProvider2;

  public MapAuthPwd_MembersInjector(Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenMainMobile> screenMainMobileProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider2) {
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
    this.screenMainMobileProvider = screenMainMobileProvider;
    this.screenAuthMainProvider2 = screenAuthMainProvider2;
  }

  public static MembersInjector<MapAuthPwd> create(
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenMainMobile> screenMainMobileProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider2) {
    return new MapAuthPwd_MembersInjector(screenAuthMainProvider, screenAuthPincodeProvider, screenMainMobileProvider, screenAuthMainProvider2);
  }

  @Override
  public void injectMembers(MapAuthPwd instance) {
    // The superclass injectors' setters run first and this class's setter runs last. If both
    // ScreenAuthMain writes reach the same field, the last write wins.
    Map_MembersInjector.injectScreenAuthMain(instance, screenAuthMainProvider);
    MapAuth_MembersInjector.injectScreenAuthPincode(instance, screenAuthPincodeProvider);
    MapAuth_MembersInjector.injectScreenMainMobile(instance, screenMainMobileProvider);
    injectScreenAuthMain(instance, screenAuthMainProvider2);
  }

  /**
   * Public and static so other injectors can reuse it. It stores the Provider itself, so a screen
   * is only obtained when get is called on the field.
   */
  public static void injectScreenAuthMain(MapAuthPwd instance,
      Provider<ScreenAuthMain> screenAuthMain) {
    instance.screenAuthMain = screenAuthMain;
  }
}
