/*
 * Dagger injector for ScreenMnpError. Each injectMembers call takes one FeatureProfileDataApi from
 * its provider and writes it into the screen's protected profileDataApi field. The static
 * injectProfileDataApi does the same assignment for a value the caller already holds.
 */
package ru.ralrovik.mlk.ui.screens.mnp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ScreenMnpError_MembersInjector implements MembersInjector<ScreenMnpError> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public ScreenMnpError_MembersInjector(Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
  }

  public static MembersInjector<ScreenMnpError> create(
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new ScreenMnpError_MembersInjector(profileDataApiProvider);
  }

  public static void injectProfileDataApi(ScreenMnpError instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  @Override
  public void injectMembers(ScreenMnpError instance) {
    injectProfileDataApi(instance, profileDataApiProvider.get());
  }
}
