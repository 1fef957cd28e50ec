/*
 * Sets ScreenAutopaymentsNewDesign.profileApi from a FeatureProfileDataApi provider, asking the
 * provider for a value on each injectMembers call.
 */
package ru.ralrovik.mlk.ui.screens.autopayments.newdesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ScreenAutopaymentsNewDesign_MembersInjector implements MembersInjector<ScreenAutopaymentsNewDesign> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public ScreenAutopaymentsNewDesign_MembersInjector(Provider<FeatureProfileDataApi> profileApiProvider) {
    this.profileApiProvider = profileApiProvider;
  }

  public static MembersInjector<ScreenAutopaymentsNewDesign> create(
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new ScreenAutopaymentsNewDesign_MembersInjector(profileApiProvider);
  }

  @Override
  public void injectMembers(ScreenAutopaymentsNewDesign instance) {
    injectProfileApi(instance, profileApiProvider.get());
  }

  /**
   * Static so a caller that already holds a FeatureProfileDataApi can set the field directly; it
   * writes the protected field, so it relies on sharing the screen's package.
   */
  public static void injectProfileApi(ScreenAutopaymentsNewDesign instance,
      FeatureProfileDataApi profileApi) {
    instance.profileApi = profileApi;
  }
}
