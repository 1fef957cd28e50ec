/*
 * Fills the profile data field of the verify-number screen. Every injectMembers call takes a value
 * from the provider and writes it through the static helper.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ScreenTeleportVerifyNumber_MembersInjector implements MembersInjector<ScreenTeleportVerifyNumber> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public ScreenTeleportVerifyNumber_MembersInjector(Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
  }

  public static MembersInjector<ScreenTeleportVerifyNumber> create(Provider<FeatureProfileDataApi> profileDataApiProvider) {
      return new ScreenTeleportVerifyNumber_MembersInjector(profileDataApiProvider);
  }

  @Override
  public void injectMembers(ScreenTeleportVerifyNumber instance) {
    injectProfileDataApi(instance, profileDataApiProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the same package as
   * the screen.
   */
  public static void injectProfileDataApi(ScreenTeleportVerifyNumber instance, FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }
}
