/*
 * Dagger MembersInjector for MapAuthMobileIdOtp. It stores two providers given at construction.
 * When injectMembers runs, it sets the main auth screen provider through the shared Map injector
 * and the mobile ID screen provider through its own static helper.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.navigation.maps.Map_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileId;

public final class MapAuthMobileIdOtp_MembersInjector implements MembersInjector<MapAuthMobileIdOtp> {
  /**
   * Used only for the field declared in Map, which Map_MembersInjector assigns.
   */
  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthMobileId> screenAuthMobileIdProvider;

  public MapAuthMobileIdOtp_MembersInjector(Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthMobileId> screenAuthMobileIdProvider) {
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthMobileIdProvider = screenAuthMobileIdProvider;
  }

  /**
   * Builds an injector whose arguments map in order onto the main and mobile ID providers.
   */
  public static MembersInjector<MapAuthMobileIdOtp> create(
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthMobileId> screenAuthMobileIdProvider) {
    return new MapAuthMobileIdOtp_MembersInjector(screenAuthMainProvider, screenAuthMobileIdProvider);}

  /**
   * Plain field assignment on the protected field, reachable from here because both classes share
   * a package.
   */
  public static void injectScreenAuthMobileId(MapAuthMobileIdOtp instance,
      Provider<ScreenAuthMobileId> screenAuthMobileId) {
    instance.screenAuthMobileId = screenAuthMobileId;}

  @Override
  public void injectMembers(MapAuthMobileIdOtp instance) {
    // The Map field comes first, then the subclass field. A second call replaces both with the
    // same providers.
    Map_MembersInjector.injectScreenAuthMain(instance, screenAuthMainProvider);
    injectScreenAuthMobileId(instance, screenAuthMobileIdProvider);
  }
}
