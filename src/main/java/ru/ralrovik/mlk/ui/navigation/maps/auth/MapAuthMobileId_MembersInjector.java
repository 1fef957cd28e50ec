/*
 * Dagger MembersInjector for MapAuthMobileId. It keeps the main auth and pincode screen providers.
 * In injectMembers it assigns the first to the field inherited from Map and the second to the
 * pincode field, so finish has a provider once injection has run.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.navigation.maps.Map_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;

public final class MapAuthMobileId_MembersInjector implements MembersInjector<MapAuthMobileId> {
  /**
   * Passed to Map_MembersInjector for the base-class field rather than to any field of
   * MapAuthMobileId.
   */
  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  public MapAuthMobileId_MembersInjector(Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider) {
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
  }

  public static MembersInjector<MapAuthMobileId> create(
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider) {
    return new MapAuthMobileId_MembersInjector(screenAuthMainProvider, screenAuthPincodeProvider);}

  /**
   * Static so it can set the pincode field without building an injector. The protected field is
   * reachable because the class is in the same package.
   */
  public static void injectScreenAuthPincode(MapAuthMobileId instance,
      Provider<ScreenAuthPincode> screenAuthPincode) {
    instance.screenAuthPincode = screenAuthPincode;}

  @Override
  public void injectMembers(MapAuthMobileId instance) {
    // Fills the base-class field before the subclass one. Repeated calls overwrite both fields
    // with the same providers.
    Map_MembersInjector.injectScreenAuthMain(instance, screenAuthMainProvider);
    injectScreenAuthPincode(instance, screenAuthPincodeProvider);
  }
}
