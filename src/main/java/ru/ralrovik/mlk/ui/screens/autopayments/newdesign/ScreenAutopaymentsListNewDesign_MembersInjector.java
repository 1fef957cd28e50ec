/*
 * Injects the profile data API into the list screen. Each call to injectMembers takes a fresh
 * value from the provider held since construction and passes it to injectProfileApi, which assigns
 * the screen's profileApi field.
 */
package ru.ralrovik.mlk.ui.screens.autopayments.newdesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ScreenAutopaymentsListNewDesign_MembersInjector implements MembersInjector<ScreenAutopaymentsListNewDesign> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public ScreenAutopaymentsListNewDesign_MembersInjector(
      Provider<FeatureProfileDataApi> profileApiProvider) {
    this.profileApiProvider = profileApiProvider;
  }

  public static MembersInjector<ScreenAutopaymentsListNewDesign> create(
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new ScreenAutopaymentsListNewDesign_MembersInjector(profileApiProvider);
  }

  @Override
  public void injectMembers(ScreenAutopaymentsListNewDesign instance) {
    injectProfileApi(instance, profileApiProvider.get());
  }

  public static void injectProfileApi(ScreenAutopaymentsListNewDesign instance,
      FeatureProfileDataApi profileApi) {
    // This direct write works because profileApi is protected and both classes share a package;
    // making the field private would break it.
    instance.profileApi = profileApi;
  }
}
