/*
 * Injects the profile data API into the create screen. Each call to injectMembers takes a fresh
 * value from the provider held since construction and passes it to injectProfileApi, which writes
 * it straight into the screen's profileApi field.
 */
package ru.ralrovik.mlk.ui.screens.autopayments.newdesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ScreenAutopaymentsCreateNewDesign_MembersInjector implements MembersInjector<ScreenAutopaymentsCreateNewDesign> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public ScreenAutopaymentsCreateNewDesign_MembersInjector(
      Provider<FeatureProfileDataApi> profileApiProvider) {
    this.profileApiProvider = profileApiProvider;
  }

  public static MembersInjector<ScreenAutopaymentsCreateNewDesign> create(
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new ScreenAutopaymentsCreateNewDesign_MembersInjector(profileApiProvider);
  }

  @Override
  public void injectMembers(ScreenAutopaymentsCreateNewDesign instance) {
    injectProfileApi(instance, profileApiProvider.get());
  }

  public static void injectProfileApi(ScreenAutopaymentsCreateNewDesign instance,
      FeatureProfileDataApi profileApi) {
    // This is a direct field write with no setter, so the field must stay visible from this
    // package.
    instance.profileApi = profileApi;
  }
}
