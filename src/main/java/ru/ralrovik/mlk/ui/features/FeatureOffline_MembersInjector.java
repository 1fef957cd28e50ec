/*
 * Dagger MembersInjector for FeatureOffline. injectMembers takes one FeatureProfileDataApi from
 * the provider and assigns it to the feature's profileApi field, which activate relies on before
 * building the badge.
 */
package ru.ralrovik.mlk.ui.features;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;

public final class FeatureOffline_MembersInjector implements MembersInjector<FeatureOffline> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public FeatureOffline_MembersInjector(Provider<FeatureProfileDataApi> profileApiProvider) {
    this.profileApiProvider = profileApiProvider;
  }

  public static MembersInjector<FeatureOffline> create(
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new FeatureOffline_MembersInjector(profileApiProvider);
  }

  @Override
  public void injectMembers(FeatureOffline instance) {
    injectProfileApi(instance, profileApiProvider.get());
  }

  /**
   * Writes the field directly, so profileApi has to stay non-private and reachable from this
   * package.
   */
  public static void injectProfileApi(FeatureOffline instance, FeatureProfileDataApi profileApi) {
    instance.profileApi = profileApi;
  }
}
