/*
 * Injects two dependencies into a ScreenTeleportInfo. injectMembers takes a FeatureProfileDataApi
 * from its provider at once, but hands the screen only a DoubleCheck Lazy around the ActionLogout
 * provider, so no ActionLogout is obtained until the screen first calls get(). The static inject
 * methods only assign the screen's fields, so callers can use them without an injector instance.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.logic.actions.ActionLogout;

public final class ScreenTeleportInfo_MembersInjector implements MembersInjector<ScreenTeleportInfo> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<ActionLogout> actionLogoutProvider;

  public ScreenTeleportInfo_MembersInjector(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<ActionLogout> actionLogoutProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.actionLogoutProvider = actionLogoutProvider;
  }

  public static MembersInjector<ScreenTeleportInfo> create(
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<ActionLogout> actionLogoutProvider) {
    return new ScreenTeleportInfo_MembersInjector(profileDataApiProvider, actionLogoutProvider);}

  @Override
  public void injectMembers(ScreenTeleportInfo instance) {
    injectProfileDataApi(instance, profileDataApiProvider.get());
    // DoubleCheck.lazy makes a new Lazy on each injectMembers call, so the cached ActionLogout
    // belongs to that one screen instance and is not shared between screens.
    injectActionLogout(instance, DoubleCheck.lazy(actionLogoutProvider));}

  public static void injectActionLogout(ScreenTeleportInfo instance,
      Lazy<ActionLogout> actionLogout) {
    instance.actionLogout = actionLogout;}

  public static void injectProfileDataApi(ScreenTeleportInfo instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;}
}
